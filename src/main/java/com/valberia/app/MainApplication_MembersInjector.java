/*
 * Sets MainApplication's eventsInteractor field from a Provider, either through injectMembers,
 * which asks the provider anew on each call, or through the static helper with a value already in
 * hand.
 */
package com.valberia.app;

import com.valberia.app.interactors.events.EventsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  @Override
  public void injectMembers(MainApplication instance) {
    injectEventsInteractor(instance, eventsInteractorProvider.get());
  }

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public MainApplication_MembersInjector(
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  public static void injectEventsInteractor(MainApplication instance, EventsInteractor eventsInteractor) {
    instance.eventsInteractor = eventsInteractor;
  }
}
