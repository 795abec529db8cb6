/*
 * Sets the app field of an existing IntentProvider, from the stored provider through injectMembers
 * or from a given value through the static injectApp.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentProvider_MembersInjector implements MembersInjector<IntentProvider> {
  @Override
  public void injectMembers(IntentProvider instance) {
    injectApp(instance, app.get());
  }

  public static MembersInjector<IntentProvider> create(Provider<ValbeRiaApp> app) {
    return new IntentProvider_MembersInjector(app);
  }

  public static void injectApp(IntentProvider instance, ValbeRiaApp app) {
    // A direct field write, so IntentProvider's app field must stay package-visible.
    instance.app = app;
  }

  private final Provider<ValbeRiaApp> app;

  public IntentProvider_MembersInjector(Provider<ValbeRiaApp> app) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails inside
    // injectMembers.
    assert app != null;
    this.app = app;
  }
}
