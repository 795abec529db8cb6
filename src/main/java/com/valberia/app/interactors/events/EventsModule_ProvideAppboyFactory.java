/*
 * Adapts EventsModule.provideAppboy to a Factory. Each get fetches the application from the
 * provider, returns the Appboy instance the module obtains for it, and throws a
 * NullPointerException with a fixed message when that is null. No caching happens here.
 */
package com.valberia.app.interactors.events;

import com.appboy.Appboy;
import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAppboyFactory implements Factory<Appboy> {
  private final EventsModule module;

  private final Provider<ValbeRiaApp> appProvider;

  public EventsModule_ProvideAppboyFactory(
      EventsModule module, Provider<ValbeRiaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Appboy get() {  
    return Preconditions.checkNotNull(
        module.provideAppboy(appProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideAppboyFactory create(
      EventsModule module, Provider<ValbeRiaApp> appProvider) {
    return new EventsModule_ProvideAppboyFactory(module, appProvider);
  }
}
