/*
 * Fills ValbeRiaApp's crash helper and dev-metrics fields, either from providers when
 * injectMembers runs or from given values through the static helpers.
 */
package com.valberia.app;

import com.valberia.app.helpers.CrashlyticsHelper;
import com.frogermcs.androiddevmetrics.AndroidDevMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into ValbeRiaApp's package-private fields, so those fields must not become
 * private.
 */
public final class ValbeRiaApp_MembersInjector implements MembersInjector<ValbeRiaApp> {
  @Override
  public void injectMembers(ValbeRiaApp instance) {
    // Each provider's get runs on every call, and the crash helper is requested and set before the
    // metrics object.
    injectCrashlyticsHelper(instance, crashlyticsHelperProvider.get());
    injectAndroidDevMetrics(instance, androidDevMetricsProvider.get());
  }

  private final Provider<CrashlyticsHelper> crashlyticsHelperProvider;
  private final Provider<AndroidDevMetrics> androidDevMetricsProvider;

  public ValbeRiaApp_MembersInjector(
      Provider<CrashlyticsHelper> crashlyticsHelperProvider,
      Provider<AndroidDevMetrics> androidDevMetricsProvider) {
    this.crashlyticsHelperProvider = crashlyticsHelperProvider;
    this.androidDevMetricsProvider = androidDevMetricsProvider;
  }

  /**
   * Only assignment happens here, so a null is stored without complaint and would fail later in
   * ValbeRiaApp.onCreate when setup is called on it.
   */
  public static void injectCrashlyticsHelper(ValbeRiaApp instance, CrashlyticsHelper crashlyticsHelper) {
    instance.crashlyticsHelper = crashlyticsHelper;
  }

  public static void injectAndroidDevMetrics(ValbeRiaApp instance, AndroidDevMetrics androidDevMetrics) {
    instance.androidDevMetrics = androidDevMetrics;
  }
}
