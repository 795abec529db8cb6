/*
 * Fills the injected app and appEventsLogger fields of an existing FacebookEventsInteractor. The
 * static setters write the package-private fields directly, which ties this class to the
 * interactor's package. The factory calls them after construction, and injectMembers calls both
 * with fresh provider values.
 */
package com.valberia.app.interactors.events.services;

import com.valberia.app.ValbeRiaApp;
import com.facebook.appevents.AppEventsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookEventsInteractor_MembersInjector
    implements MembersInjector<FacebookEventsInteractor> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public FacebookEventsInteractor_MembersInjector(Provider<ValbeRiaApp> appProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.appProvider = appProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public void injectMembers(FacebookEventsInteractor instance) {
    // Injection only assigns fields. The sandboxed flag keeps its current value until setup runs.
    injectApp(instance, appProvider.get());
    injectAppEventsLogger(instance, appEventsLoggerProvider.get());
  }

  public static void injectApp(FacebookEventsInteractor instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectAppEventsLogger(
      FacebookEventsInteractor instance, AppEventsLogger appEventsLogger) {
    instance.appEventsLogger = appEventsLogger;
  }
}
