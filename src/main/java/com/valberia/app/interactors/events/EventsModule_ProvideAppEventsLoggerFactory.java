/*
 * Adapts EventsModule.provideAppEventsLogger to a Factory. Each get fetches the application from
 * its provider, has the module create a new logger for it, and throws a NullPointerException with
 * a fixed message if the module returns null. The module and provider are held for the factory's
 * lifetime, and nothing is cached.
 */
package com.valberia.app.interactors.events;

import com.valberia.app.ValbeRiaApp;
import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final EventsModule module;

  private final Provider<ValbeRiaApp> appProvider;

  public EventsModule_ProvideAppEventsLoggerFactory(
      EventsModule module, Provider<ValbeRiaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppEventsLogger get() {  
    return Preconditions.checkNotNull(
        module.provideAppEventsLogger(appProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideAppEventsLoggerFactory create(
      EventsModule module, Provider<ValbeRiaApp> appProvider) {
    return new EventsModule_ProvideAppEventsLoggerFactory(module, appProvider);
  }
}
