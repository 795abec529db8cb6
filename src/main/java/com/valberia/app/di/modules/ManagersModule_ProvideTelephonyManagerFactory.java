/*
 * Dagger factory that resolves the application on each get() and hands it to ManagersModule to
 * obtain a TelephonyManager.
 */
package com.valberia.app.di.modules;

import android.telephony.TelephonyManager;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideTelephonyManagerFactory
    implements Factory<TelephonyManager> {
  private final ManagersModule module;
  private final Provider<ValbeRiaApp> appProvider;

  public ManagersModule_ProvideTelephonyManagerFactory(
      ManagersModule module, Provider<ValbeRiaApp> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public TelephonyManager get() {
    // The application is resolved before the module call; a null manager is turned into a
    // NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.provideTelephonyManager(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(
      ManagersModule module, Provider<ValbeRiaApp> appProvider) {
    return new ManagersModule_ProvideTelephonyManagerFactory(module, appProvider);
  }
}
