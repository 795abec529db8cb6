/*
 * Turns ManagersModule.provideAssetManager into a Provider, resolving the application on each get
 * and passing it to the module method.
 */
package com.valberia.app.di.modules;

import android.content.res.AssetManager;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final ManagersModule module;

  /**
   * Not called in the constructor; the application is fetched lazily, once per get.
   */
  private final Provider<ValbeRiaApp> applicationProvider;

  public ManagersModule_ProvideAssetManagerFactory(ManagersModule module, Provider<ValbeRiaApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    // A null from the module method throws NullPointerException with this message. The application
    // argument itself is not checked.
    return Preconditions.checkNotNull(module.provideAssetManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagersModule_ProvideAssetManagerFactory create(ManagersModule module, Provider<ValbeRiaApp> applicationProvider) {
    return new ManagersModule_ProvideAssetManagerFactory(module, applicationProvider);
  }
}
