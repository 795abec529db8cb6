/*
 * Sets the app field of an existing CrashlyticsHelper, either from a stored provider through
 * injectMembers or directly through the static injectApp, which the factory also calls.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsHelper_MembersInjector implements MembersInjector<CrashlyticsHelper> {
  @Override
  public void injectMembers(CrashlyticsHelper instance) {
    injectApp(instance, app.get());
  }

  public static MembersInjector<CrashlyticsHelper> create(Provider<ValbeRiaApp> app) {
    return new CrashlyticsHelper_MembersInjector(app);
  }

  public static void injectApp(CrashlyticsHelper instance, ValbeRiaApp app) {
    // Writes the field directly, so the field must stay visible to this package for this
    // assignment to compile.
    instance.app = app;
  }

  private final Provider<ValbeRiaApp> app;

  public CrashlyticsHelper_MembersInjector(Provider<ValbeRiaApp> app) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert app != null;
    this.app = app;
  }
}
