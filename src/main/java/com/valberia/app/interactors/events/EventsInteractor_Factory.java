/*
 * Builds EventsInteractor for injection. get asks the three service providers for instances and
 * passes them to the constructor in amplitude, appboy, facebook order, which becomes the services
 * list order and so the routing priority. It then fills eventBus, localStorage and sensorManager
 * through EventsInteractor_MembersInjector. Each get makes a new interactor and new provider
 * calls, with nothing cached.
 */
package com.valberia.app.interactors.events;

import android.hardware.SensorManager;

import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.interactors.events.services.AmplitudeEventsInteractor;
import com.valberia.app.interactors.events.services.AppboyEventsInteractor;
import com.valberia.app.interactors.events.services.FacebookEventsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventsInteractor_Factory implements Factory<EventsInteractor> {
  /**
   * The three service providers feed the constructor, and the remaining three feed field injection
   * after construction.
   */
  private final Provider<AmplitudeEventsInteractor> amplitudeEventsInteractorProvider;

  private final Provider<AppboyEventsInteractor> appboyEventsInteractorProvider;

  private final Provider<FacebookEventsInteractor> facebookEventsInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public EventsInteractor_Factory(
      Provider<AmplitudeEventsInteractor> amplitudeEventsInteractorProvider,
      Provider<AppboyEventsInteractor> appboyEventsInteractorProvider,
      Provider<FacebookEventsInteractor> facebookEventsInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.amplitudeEventsInteractorProvider = amplitudeEventsInteractorProvider;
    this.appboyEventsInteractorProvider = appboyEventsInteractorProvider;
    this.facebookEventsInteractorProvider = facebookEventsInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.localStorageProvider = localStorageProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public EventsInteractor get() {
    // The order of these arguments fixes the order of the services list that interactorForEvent
    // searches.
    EventsInteractor instance = new EventsInteractor(
        amplitudeEventsInteractorProvider.get(), 
        appboyEventsInteractorProvider.get(), 
        facebookEventsInteractorProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot use them.
    // push and its helpers depend on all three.
    EventsInteractor_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    EventsInteractor_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    EventsInteractor_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and performs no checks on the providers.
   */
  public static EventsInteractor_Factory create(
      Provider<AmplitudeEventsInteractor> amplitudeEventsInteractorProvider,
      Provider<AppboyEventsInteractor> appboyEventsInteractorProvider,
      Provider<FacebookEventsInteractor> facebookEventsInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SensorManager> sensorManagerProvider) {
    return new EventsInteractor_Factory(
        amplitudeEventsInteractorProvider, 
        appboyEventsInteractorProvider, 
        facebookEventsInteractorProvider, 
        eventBusProvider, 
        localStorageProvider, 
        sensorManagerProvider);
  }
}
