/*
 * Turns AppModule.provideResources into a Provider that first resolves the application and then
 * passes it to the module method.
 */
package com.valberia.app.di.modules;

import android.content.res.Resources;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  /**
   * Resolved again on every get, so the Resources come from whatever application this provider
   * yields at that moment.
   */
  private final Provider<ValbeRiaApp> applicationProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<ValbeRiaApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // Only the module's result is null-checked; the application goes in exactly as the provider
    // returns it.
    return Preconditions.checkNotNull(module.provideResources(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module, Provider<ValbeRiaApp> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, applicationProvider);
  }
}
