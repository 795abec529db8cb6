/*
 * Dagger members injector that sets the app field of an AdwordsEventsInteractor, asking the
 * provider again on every injection.
 */
package com.valberia.app.interactors.events.services;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdwordsEventsInteractor_MembersInjector
    implements MembersInjector<AdwordsEventsInteractor> {
  private final Provider<ValbeRiaApp> appProvider;

  public AdwordsEventsInteractor_MembersInjector(Provider<ValbeRiaApp> appProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<AdwordsEventsInteractor> create(Provider<ValbeRiaApp> appProvider) {
    return new AdwordsEventsInteractor_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AdwordsEventsInteractor instance) {
    // A null target fails with NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
  }
}
