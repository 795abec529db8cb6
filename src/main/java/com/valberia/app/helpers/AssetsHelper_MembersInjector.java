/*
 * Fills AssetsHelper's package-visible gson and assetManager fields from two Providers. Both
 * values are fetched anew on each injectMembers call. The Factory calls it right after
 * construction, so both fields are set before the Factory hands the instance out.
 */
package com.valberia.app.helpers;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsHelper_MembersInjector implements MembersInjector<AssetsHelper> {
  private final Provider<Gson> gsonProvider;
  private final Provider<AssetManager> assetManagerProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, at injectMembers.
   */
  public AssetsHelper_MembersInjector(Provider<Gson> gsonProvider, Provider<AssetManager> assetManagerProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  
    assert assetManagerProvider != null;
    this.assetManagerProvider = assetManagerProvider;
  }

  public static MembersInjector<AssetsHelper> create(Provider<Gson> gsonProvider, Provider<AssetManager> assetManagerProvider) {  
      return new AssetsHelper_MembersInjector(gsonProvider, assetManagerProvider);
  }

  @Override
  public void injectMembers(AssetsHelper instance) {  
    // A null instance fails at once with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();  
    instance.assetManager = assetManagerProvider.get();  
  }
}
