package com.valberia.app.interactors.events.services;

import com.amplitude.api.AmplitudeClient;
import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

public final class AmplitudeEventsInteractor_MembersInjector
    implements MembersInjector<AmplitudeEventsInteractor> {
  public static void injectApp(AmplitudeEventsInteractor instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectAmplitudeClient(
      AmplitudeEventsInteractor instance, AmplitudeClient amplitudeClient) {
    instance.amplitudeClient = amplitudeClient;
  }
}
