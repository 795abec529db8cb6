/*
 * Dagger factory that builds an AdwordsEventsInteractor by calling its no-argument constructor and
 * then running the members injector, which sets the app field. Each get call creates a new
 * instance and returns it fully injected.
 */
package com.valberia.app.interactors.events.services;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdwordsEventsInteractor_Factory implements Factory<AdwordsEventsInteractor> {
  private final MembersInjector<AdwordsEventsInteractor> adwordsEventsInteractorMembersInjector;

  public AdwordsEventsInteractor_Factory(
      MembersInjector<AdwordsEventsInteractor> adwordsEventsInteractorMembersInjector) {
    // The null check is an assert, so it applies only when assertions are enabled.
    assert adwordsEventsInteractorMembersInjector != null;
    this.adwordsEventsInteractorMembersInjector = adwordsEventsInteractorMembersInjector;
  }

  @Override
  public AdwordsEventsInteractor get() {
    return MembersInjectors.injectMembers(
        adwordsEventsInteractorMembersInjector, new AdwordsEventsInteractor());
  }

  public static Factory<AdwordsEventsInteractor> create(
      MembersInjector<AdwordsEventsInteractor> adwordsEventsInteractorMembersInjector) {
    return new AdwordsEventsInteractor_Factory(adwordsEventsInteractorMembersInjector);
  }
}
