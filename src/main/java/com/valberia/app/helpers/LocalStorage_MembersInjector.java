/*
 * Sets the sharedPref field of an existing LocalStorage, from the stored provider via
 * injectMembers or from a given value via the static injectSharedPref.
 */
package com.valberia.app.helpers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStorage_MembersInjector implements MembersInjector<LocalStorage> {
  @Override
  public void injectMembers(LocalStorage instance) {
    injectSharedPref(instance, sharedPref.get());
  }

  public static MembersInjector<LocalStorage> create(Provider<SharedPreferences> sharedPref) {
    return new LocalStorage_MembersInjector(sharedPref);
  }

  public static void injectSharedPref(LocalStorage instance, SharedPreferences sharedPref) {
    // A direct field write; it does not touch the editor the LocalStorage constructor created, so
    // reads and writes may use different preference objects if different values are injected.
    instance.sharedPref = sharedPref;
  }

  private final Provider<SharedPreferences> sharedPref;

  public LocalStorage_MembersInjector(Provider<SharedPreferences> sharedPref) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert sharedPref != null;
    this.sharedPref = sharedPref;
  }
}
