package com.valberia.app.interactors.events.services;

import com.amplitude.api.AmplitudeClient;
import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AmplitudeEventsInteractor instances. It creates each one with its package-private
 * constructor, then fills the two injected fields from the providers it was given.
 */
public final class AmplitudeEventsInteractor_Factory implements Factory<AmplitudeEventsInteractor> {
  private final Provider<ValbeRiaApp> appProvider;

  private final Provider<AmplitudeClient> amplitudeClientProvider;

  public AmplitudeEventsInteractor_Factory(
      Provider<ValbeRiaApp> appProvider, Provider<AmplitudeClient> amplitudeClientProvider) {
    this.appProvider = appProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AmplitudeEventsInteractor get() {
    // Each call makes a new instance and asks both providers again. Whether the app and client
    // objects are shared depends on the providers.
    AmplitudeEventsInteractor instance = new AmplitudeEventsInteractor();
    AmplitudeEventsInteractor_MembersInjector.injectApp(instance, appProvider.get());
    AmplitudeEventsInteractor_MembersInjector.injectAmplitudeClient(
        instance, amplitudeClientProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers. It is the same as calling the constructor.
   */
  public static AmplitudeEventsInteractor_Factory create(
      Provider<ValbeRiaApp> appProvider, Provider<AmplitudeClient> amplitudeClientProvider) {
    return new AmplitudeEventsInteractor_Factory(appProvider, amplitudeClientProvider);
  }
}
