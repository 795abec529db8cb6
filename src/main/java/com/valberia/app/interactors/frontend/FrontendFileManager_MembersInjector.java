/*
 * Sets the gson and assetsHelper fields on a constructed FrontendFileManager. Each call takes a
 * fresh value from each provider; whether that is a shared instance depends on the providers'
 * scopes.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.helpers.AssetsHelper;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrontendFileManager_MembersInjector
    implements MembersInjector<FrontendFileManager> {
  private final Provider<Gson> gsonProvider;
  private final Provider<AssetsHelper> assetsHelperProvider;

  public FrontendFileManager_MembersInjector(
      Provider<Gson> gsonProvider, Provider<AssetsHelper> assetsHelperProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert assetsHelperProvider != null;
    this.assetsHelperProvider = assetsHelperProvider;
  }

  public static MembersInjector<FrontendFileManager> create(
      Provider<Gson> gsonProvider, Provider<AssetsHelper> assetsHelperProvider) {
    return new FrontendFileManager_MembersInjector(gsonProvider, assetsHelperProvider);
  }

  @Override
  public void injectMembers(FrontendFileManager instance) {
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are resolved eagerly at injection time.
    instance.gson = gsonProvider.get();
    instance.assetsHelper = assetsHelperProvider.get();
  }
}
