/*
 * Produces AndroidDevMetrics by resolving the app from its provider and passing it to the module's
 * provideAndroidDevMetrics on every get call.
 */
package com.valberia.app.di.modules;

import com.valberia.app.ValbeRiaApp;
import com.frogermcs.androiddevmetrics.AndroidDevMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAndroidDevMetricsFactory implements Factory<AndroidDevMetrics> {
  private final AppModule module;

  private final Provider<ValbeRiaApp> applicationProvider;

  public AppModule_ProvideAndroidDevMetricsFactory(AppModule module, Provider<ValbeRiaApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidDevMetrics get() {
    // Unlike the other provider factories shown, no checkNotNull wraps this call, so the null that
    // provideAndroidDevMetrics returns reaches the caller as is.
    return module.provideAndroidDevMetrics(applicationProvider.get());
  }

  public static AppModule_ProvideAndroidDevMetricsFactory create(AppModule module, Provider<ValbeRiaApp> applicationProvider) {
    return new AppModule_ProvideAndroidDevMetricsFactory(module, applicationProvider);
  }
}
