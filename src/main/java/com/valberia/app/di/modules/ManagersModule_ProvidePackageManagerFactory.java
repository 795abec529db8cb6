/*
 * Turns ManagersModule.providePackageManager into a Provider, resolving the application on each
 * get and passing it to the module method.
 */
package com.valberia.app.di.modules;

import android.content.pm.PackageManager;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final ManagersModule module;

  /**
   * Asked for the application on each get, never in the constructor, so building the factory has
   * no dependency on it.
   */
  private final Provider<ValbeRiaApp> applicationProvider;

  public ManagersModule_ProvidePackageManagerFactory(ManagersModule module, Provider<ValbeRiaApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    // Calls the application provider first, then the module method. Only the PackageManager it
    // returns is checked against null.
    return Preconditions.checkNotNull(module.providePackageManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagersModule_ProvidePackageManagerFactory create(ManagersModule module, Provider<ValbeRiaApp> applicationProvider) {
    return new ManagersModule_ProvidePackageManagerFactory(module, applicationProvider);
  }
}
