/*
 * Turns AppModule.provideSharedPreferences into a Provider that resolves the application on each
 * get and hands it to the module method.
 */
package com.valberia.app.di.modules;

import android.content.SharedPreferences;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Read on every get, not at construction, so this factory can be built before the application
   * provider can deliver.
   */
  private final Provider<ValbeRiaApp> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<ValbeRiaApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application provider runs first, then the module method. Only the preferences it returns
    // are checked for null.
    return Preconditions.checkNotNull(module.provideSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module, Provider<ValbeRiaApp> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }
}
