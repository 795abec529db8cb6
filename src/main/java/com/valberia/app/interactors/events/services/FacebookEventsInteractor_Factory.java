package com.valberia.app.interactors.events.services;

import com.valberia.app.ValbeRiaApp;
import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a FacebookEventsInteractor with its package-private constructor, then fills the app and
 * appEventsLogger fields from the providers. Each get call makes a new instance and reads both
 * providers. setup still has to be called before use, because injection does not log activation or
 * set the sandbox flag.
 */
public final class FacebookEventsInteractor_Factory implements Factory<FacebookEventsInteractor> {
  private final Provider<ValbeRiaApp> appProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public FacebookEventsInteractor_Factory(
      Provider<ValbeRiaApp> appProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.appProvider = appProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public FacebookEventsInteractor get() {
    FacebookEventsInteractor instance = new FacebookEventsInteractor();
    FacebookEventsInteractor_MembersInjector.injectApp(instance, appProvider.get());
    FacebookEventsInteractor_MembersInjector.injectAppEventsLogger(
        instance, appEventsLoggerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers. It is the same as calling the constructor.
   */
  public static FacebookEventsInteractor_Factory create(
      Provider<ValbeRiaApp> appProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new FacebookEventsInteractor_Factory(appProvider, appEventsLoggerProvider);
  }
}
