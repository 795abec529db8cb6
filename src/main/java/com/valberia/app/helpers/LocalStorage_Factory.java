/*
 * Creates a LocalStorage on each get call from the SharedPreferences provider, then injects the
 * same provider's value into its sharedPref field.
 */
package com.valberia.app.helpers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStorage_Factory implements Factory<LocalStorage> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  public LocalStorage_Factory(Provider<SharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LocalStorage get() {
    // The constructor uses this value only to open the editor that onUserIdentified and
    // storeSelectedLang write through.
    LocalStorage instance = new LocalStorage(sharedPrefProvider.get());
    // The provider is read a second time here; getUserId and getUserEmail read through this field,
    // so skipping this line makes them throw NullPointerException.
    LocalStorage_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    return instance;
  }

  public static LocalStorage_Factory create(Provider<SharedPreferences> sharedPrefProvider) {
    return new LocalStorage_Factory(sharedPrefProvider);
  }
}
