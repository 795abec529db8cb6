/*
 * Creates an IntentProvider with its no-argument constructor on each get, then sets its app field
 * from the provider through the members injector.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentProvider_Factory implements Factory<IntentProvider> {
  private final Provider<ValbeRiaApp> appProvider;

  public IntentProvider_Factory(Provider<ValbeRiaApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public IntentProvider get() {
    IntentProvider instance = new IntentProvider();
    // The app is assigned after construction, so the IntentProvider constructor cannot use it.
    IntentProvider_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  public static IntentProvider_Factory create(Provider<ValbeRiaApp> appProvider) {
    return new IntentProvider_Factory(appProvider);
  }
}
