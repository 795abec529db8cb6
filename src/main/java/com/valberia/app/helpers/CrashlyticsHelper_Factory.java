/*
 * Builds a CrashlyticsHelper with its no-argument constructor and then sets its app field through
 * the members injector. Each get call returns a new instance and reads the app provider again.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsHelper_Factory implements Factory<CrashlyticsHelper> {
  private final Provider<ValbeRiaApp> appProvider;

  public CrashlyticsHelper_Factory(Provider<ValbeRiaApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CrashlyticsHelper get() {
    CrashlyticsHelper instance = new CrashlyticsHelper();
    // The field is assigned after the constructor returns, so code running inside the
    // CrashlyticsHelper constructor still sees app as null.
    CrashlyticsHelper_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  public static CrashlyticsHelper_Factory create(Provider<ValbeRiaApp> appProvider) {
    return new CrashlyticsHelper_Factory(appProvider);
  }
}
