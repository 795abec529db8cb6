/*
 * Sets the eventsInteractor field of a WearableTracker from a provider, which is asked once per
 * injectMembers call. A null instance is rejected with a NullPointerException before the provider
 * is touched. create simply wraps the constructor.
 */
package com.valberia.app.trackers;

import com.valberia.app.interactors.events.EventsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WearableTracker_MembersInjector implements MembersInjector<WearableTracker> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  public WearableTracker_MembersInjector(Provider<EventsInteractor> eventsInteractorProvider) {  
    // The assert is checked only when assertions are enabled, so otherwise a null provider is
    // stored unchecked.
    assert eventsInteractorProvider != null;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  public static MembersInjector<WearableTracker> create(Provider<EventsInteractor> eventsInteractorProvider) {  
    return new WearableTracker_MembersInjector(eventsInteractorProvider);
  }

  @Override
  public void injectMembers(WearableTracker instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventsInteractor = eventsInteractorProvider.get();
  }
}
