package com.valberia.app.interactors.events.services;

import com.appboy.Appboy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an AppboyEventsInteractor and fills its appboy field from the provider. A new instance
 * is made on every get call.
 */
public final class AppboyEventsInteractor_Factory implements Factory<AppboyEventsInteractor> {
  private final Provider<Appboy> appboyProvider;

  public AppboyEventsInteractor_Factory(Provider<Appboy> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  @Override
  public AppboyEventsInteractor get() {
    AppboyEventsInteractor instance = new AppboyEventsInteractor();
    AppboyEventsInteractor_MembersInjector.injectAppboy(instance, appboyProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the provider. It is the same as calling the constructor.
   */
  public static AppboyEventsInteractor_Factory create(Provider<Appboy> appboyProvider) {
    return new AppboyEventsInteractor_Factory(appboyProvider);
  }
}
