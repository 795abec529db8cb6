/*
 * Sets the appboy field of an existing AppboyEventsInteractor. The static setter writes the
 * package-private field directly, and both injectMembers and the factory use it.
 */
package com.valberia.app.interactors.events.services;

import com.appboy.Appboy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppboyEventsInteractor_MembersInjector
    implements MembersInjector<AppboyEventsInteractor> {
  private final Provider<Appboy> appboyProvider;

  public AppboyEventsInteractor_MembersInjector(Provider<Appboy> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  @Override
  public void injectMembers(AppboyEventsInteractor instance) {
    // Reads the provider on every call.
    injectAppboy(instance, appboyProvider.get());
  }

  public static void injectAppboy(AppboyEventsInteractor instance, Appboy appboy) {
    instance.appboy = appboy;
  }
}
