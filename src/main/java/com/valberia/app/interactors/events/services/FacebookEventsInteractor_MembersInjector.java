package com.valberia.app.interactors.events.services;

import com.valberia.app.ValbeRiaApp;
import com.facebook.appevents.AppEventsLogger;

import dagger.MembersInjector;

public final class FacebookEventsInteractor_MembersInjector
    implements MembersInjector<FacebookEventsInteractor> {
  public static void injectApp(FacebookEventsInteractor instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectAppEventsLogger(
      FacebookEventsInteractor instance, AppEventsLogger appEventsLogger) {
    instance.appEventsLogger = appEventsLogger;
  }
}
