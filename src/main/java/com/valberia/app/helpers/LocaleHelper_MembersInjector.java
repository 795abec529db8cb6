/*
 * Fills the app, localStorage and resources fields of an existing LocaleHelper. injectMembers
 * reads each stored provider once, while the static inject methods take ready values and are also
 * called by the factory.
 */
package com.valberia.app.helpers;

import android.content.res.Resources;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleHelper_MembersInjector implements MembersInjector<LocaleHelper> {
  @Override
  public void injectMembers(LocaleHelper instance) {
    // Fields are set in the order app, localStorage, resources; if a provider throws, the fields
    // after it stay unset.
    injectApp(instance, app.get());
    injectLocalStorage(instance, localStorage.get());
    injectResources(instance, resources.get());
  }

  public static MembersInjector<LocaleHelper> create(Provider<ValbeRiaApp> app,
      Provider<LocalStorage> localStorage,
      Provider<Resources> resources) {
    return new LocaleHelper_MembersInjector(app, localStorage, resources);
  }

  public static void injectApp(LocaleHelper instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectLocalStorage(LocaleHelper instance, LocalStorage localStorage) {
    // Direct field writes, so all three LocaleHelper fields must stay visible to this package.
    instance.localStorage = localStorage;
  }

  public static void injectResources(LocaleHelper instance, Resources resources) {
    instance.resources = resources;
  }

  private final Provider<ValbeRiaApp> app;

  private final Provider<LocalStorage> localStorage;

  private final Provider<Resources> resources;

  public LocaleHelper_MembersInjector(Provider<ValbeRiaApp> app,
      Provider<LocalStorage> localStorage,
      Provider<Resources> resources) {
    // Each assert runs only with Java assertions enabled; without them a null provider is stored
    // and fails at injectMembers.
    assert app != null;
    this.app = app;
    assert localStorage != null;
    this.localStorage = localStorage;
    assert resources != null;
    this.resources = resources;
  }
}
