/*
 * Creates a LocaleHelper on each get call and fills its app, localStorage and resources fields
 * from three providers, one injector call each, before returning it. The localStorage provider may
 * itself build a new LocalStorage per call, so each helper can get its own.
 */
package com.valberia.app.helpers;

import android.content.res.Resources;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleHelper_Factory implements Factory<LocaleHelper> {
  private final Provider<ValbeRiaApp> appProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Resources> resourcesProvider;

  public LocaleHelper_Factory(Provider<ValbeRiaApp> appProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Resources> resourcesProvider) {
    this.appProvider = appProvider;
    this.localStorageProvider = localStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LocaleHelper get() {
    // The no-argument constructor runs before any field is set, so it sees all three fields as
    // null.
    LocaleHelper instance = new LocaleHelper();
    LocaleHelper_MembersInjector.injectApp(instance, appProvider.get());
    LocaleHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    // All three fields are assigned by the time get returns, so LocaleHelper methods may rely on
    // them.
    LocaleHelper_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // create only stores the three providers; none of them is read until get is called.
  public static LocaleHelper_Factory create(Provider<ValbeRiaApp> appProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Resources> resourcesProvider) {
    return new LocaleHelper_Factory(appProvider, localStorageProvider, resourcesProvider);
  }
}
