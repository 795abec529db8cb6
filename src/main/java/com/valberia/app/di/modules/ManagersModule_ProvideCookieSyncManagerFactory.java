/*
 * Dagger factory that resolves the application from its provider on each get() and passes it to
 * ManagersModule to obtain a CookieSyncManager.
 */
package com.valberia.app.di.modules;

import android.webkit.CookieSyncManager;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagersModule_ProvideCookieSyncManagerFactory
    implements Factory<CookieSyncManager> {
  private final ManagersModule module;
  private final Provider<ValbeRiaApp> appProvider;

  public ManagersModule_ProvideCookieSyncManagerFactory(
      ManagersModule module, Provider<ValbeRiaApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CookieSyncManager get() {
    // Unlike the sibling factories, this one has no null check, so a null from the module is
    // returned to the caller unchanged.
    return module.provideCookieSyncManager(appProvider.get());
  }

  public static Factory<CookieSyncManager> create(
      ManagersModule module, Provider<ValbeRiaApp> appProvider) {
    return new ManagersModule_ProvideCookieSyncManagerFactory(module, appProvider);
  }
}
