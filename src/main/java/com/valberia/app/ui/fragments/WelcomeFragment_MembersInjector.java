/*
 * Sets the eventBus and eventsInteractor fields of a WelcomeFragment from their providers each
 * time injectMembers runs, eventBus first. create just wraps the constructor, which stores both
 * providers. A null fragment is rejected with a NullPointerException before either provider is
 * called.
 */
package com.valberia.app.ui.fragments;

import com.valberia.app.interactors.events.EventsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<EventsInteractor> eventsInteractorProvider;

  public WelcomeFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert eventsInteractorProvider != null;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {  
    return new WelcomeFragment_MembersInjector(eventBusProvider, eventsInteractorProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the second provider throws, eventBus stays set while eventsInteractor keeps its previous
    // value.
    instance.eventBus = eventBusProvider.get();
    instance.eventsInteractor = eventsInteractorProvider.get();
  }
}
