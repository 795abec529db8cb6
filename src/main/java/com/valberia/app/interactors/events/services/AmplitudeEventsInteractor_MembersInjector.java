/*
 * Fills the injected app and amplitudeClient fields of an existing AmplitudeEventsInteractor. The
 * static setters write the package-private fields directly, which is why this class must stay in
 * the same package. The factory uses them after construction, and injectMembers runs both with
 * fresh provider values.
 */
package com.valberia.app.interactors.events.services;

import com.amplitude.api.AmplitudeClient;
import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmplitudeEventsInteractor_MembersInjector
    implements MembersInjector<AmplitudeEventsInteractor> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<AmplitudeClient> amplitudeClientProvider;

  public AmplitudeEventsInteractor_MembersInjector(Provider<ValbeRiaApp> appProvider, Provider<AmplitudeClient> amplitudeClientProvider) {
    this.appProvider = appProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public void injectMembers(AmplitudeEventsInteractor instance) {
    // Each call reads both providers again, so running it twice may replace the fields with
    // different objects.
    injectApp(instance, appProvider.get());
    injectAmplitudeClient(instance, amplitudeClientProvider.get());
  }

  public static void injectApp(AmplitudeEventsInteractor instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectAmplitudeClient(
      AmplitudeEventsInteractor instance, AmplitudeClient amplitudeClient) {
    instance.amplitudeClient = amplitudeClient;
  }
}
