/*
 * Adapts EventsModule.provideAmplitudeClient to a Factory. Each get fetches the application from
 * its provider and calls the module method, which initializes the client again. A null result is
 * rejected with a NullPointerException carrying a fixed message. Nothing is cached, so every get
 * repeats the initialization.
 */
package com.valberia.app.interactors.events;

import com.amplitude.api.AmplitudeClient;
import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  private final EventsModule module;

  private final Provider<ValbeRiaApp> appProvider;

  public EventsModule_ProvideAmplitudeClientFactory(
      EventsModule module, Provider<ValbeRiaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AmplitudeClient get() {  
    return Preconditions.checkNotNull(
        module.provideAmplitudeClient(appProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideAmplitudeClientFactory create(
      EventsModule module, Provider<ValbeRiaApp> appProvider) {
    return new EventsModule_ProvideAmplitudeClientFactory(module, appProvider);
  }
}
