/*
 * Wraps AppModule.provideApplication() as a Provider, so the ValbeRiaApp can reach factories that
 * take an application provider.
 */
package com.valberia.app.di.modules;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<ValbeRiaApp> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ValbeRiaApp get() {
    // A null result fails here with NullPointerException rather than reaching a dependent.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
