/*
 * Assigns eventBus, localStorage and sensorManager on an EventsInteractor.
 * EventsInteractor_Factory calls the three static setters after construction, and injectMembers
 * does the same with this injector's own fields. push needs all three: eventBus for the locale and
 * identify posts, and the other two for the data added to every event.
 */
package com.valberia.app.interactors.events;

import android.hardware.SensorManager;

import com.valberia.app.helpers.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class EventsInteractor_MembersInjector implements MembersInjector<EventsInteractor> {
  @Override
  public void injectMembers(EventsInteractor instance) {
    injectEventBus(instance, eventBus);
    injectLocalStorage(instance, localStorage);
    injectSensorManager(instance, sensorManager);
  }

  public static void injectEventBus(EventsInteractor instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLocalStorage(EventsInteractor instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSensorManager(EventsInteractor instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  @Inject EventBus eventBus;
  @Inject LocalStorage localStorage;
  @Inject SensorManager sensorManager;
}
