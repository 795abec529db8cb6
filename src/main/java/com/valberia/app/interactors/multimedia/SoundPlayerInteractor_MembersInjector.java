/*
 * Fills the app field of a SoundPlayerInteractor with the ValbeRiaApp from its provider, once per
 * injectMembers call. A null target raises a NullPointerException before the provider is queried,
 * and the constructor's null check on the provider only runs when Java assertions are enabled.
 */
package com.valberia.app.interactors.multimedia;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundPlayerInteractor_MembersInjector
    implements MembersInjector<SoundPlayerInteractor> {
  private final Provider<ValbeRiaApp> appProvider;

  public SoundPlayerInteractor_MembersInjector(Provider<ValbeRiaApp> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<SoundPlayerInteractor> create(Provider<ValbeRiaApp> appProvider) {
    return new SoundPlayerInteractor_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(SoundPlayerInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
  }
}
