/*
 * Sets the eventsInteractor field of an ErrorDialogFragment that already exists, taking the value
 * from the stored provider each time injectMembers runs. A null fragment is rejected with a
 * NullPointerException before any field is touched. The provider itself is checked for null only
 * by an assert in the constructor.
 */
package com.valberia.app.ui.fragments;

import com.valberia.app.interactors.events.EventsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorDialogFragment_MembersInjector
    implements MembersInjector<ErrorDialogFragment> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  public ErrorDialogFragment_MembersInjector(Provider<EventsInteractor> eventsInteractorProvider) {
    assert eventsInteractorProvider != null;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  public static MembersInjector<ErrorDialogFragment> create(
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new ErrorDialogFragment_MembersInjector(eventsInteractorProvider);
  }

  @Override
  public void injectMembers(ErrorDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventsInteractor = eventsInteractorProvider.get();
  }
}
