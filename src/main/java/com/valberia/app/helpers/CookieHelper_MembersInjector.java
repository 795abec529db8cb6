/*
 * Fills CookieHelper's package-visible cookieSyncManager and cookieManager fields from two
 * Providers. Both values are fetched anew on each injectMembers call. The Factory calls it right
 * after construction, so both fields are set before the Factory hands the instance out.
 */
package com.valberia.app.helpers;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookieHelper_MembersInjector implements MembersInjector<CookieHelper> {
  private final Provider<CookieSyncManager> cookieSyncManagerProvider;
  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, at injectMembers.
   */
  public CookieHelper_MembersInjector(Provider<CookieSyncManager> cookieSyncManagerProvider, Provider<CookieManager> cookieManagerProvider) {  
    assert cookieSyncManagerProvider != null;
    this.cookieSyncManagerProvider = cookieSyncManagerProvider;  
    assert cookieManagerProvider != null;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<CookieHelper> create(Provider<CookieSyncManager> cookieSyncManagerProvider, Provider<CookieManager> cookieManagerProvider) {  
      return new CookieHelper_MembersInjector(cookieSyncManagerProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(CookieHelper instance) {  
    // A null instance fails at once with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this provider supplies null, CookieHelper's null checks skip startSync and stopSync, and
    // run falls back to CookieManager.flush.
    instance.cookieSyncManager = cookieSyncManagerProvider.get();  
    instance.cookieManager = cookieManagerProvider.get();  
  }
}
