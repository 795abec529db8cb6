package com.valberia.app.interactors.events.services;

import com.appboy.Appboy;

import dagger.MembersInjector;

public final class AppboyEventsInteractor_MembersInjector
    implements MembersInjector<AppboyEventsInteractor> {
  /**
   * Assigns the field directly, replacing any earlier value.
   */
  public static void injectAppboy(AppboyEventsInteractor instance, Appboy appboy) {
    instance.appboy = appboy;
  }
}
