/*
 * Sends events to Appboy as custom events through an injected Appboy instance. Only ACTION events
 * are accepted; each payload entry becomes a string property. Other kinds are recorded as errors,
 * and the first one is thrown once the batch is done. The setup and lifecycle methods do nothing.
 */
package com.valberia.app.interactors.events.services;

import android.app.Activity;
import android.content.Intent;

import com.appboy.Appboy;
import com.appboy.models.outgoing.AppboyProperties;
import com.valberia.app.interactors.events.interfaces.EventsInteractorInterface;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class AppboyEventsInteractor implements EventsInteractorInterface {

  @Inject
  Appboy appboy;

  public Event.Target getTarget() {
    return Event.Target.APPBOY;
  }

  public void setup(EventsConfig config) {

  }

  public void push(ArrayList<Event> events) throws Throwable {
    ArrayList<Throwable> errors = new ArrayList<>();

    for (Event event : events) {
      switch (event.getType()) {
        case ACTION:
          // A new property set is built for each event, so properties from one event never carry
          // over to the next.
          AppboyProperties appboyProperties = new AppboyProperties();
          for (Map.Entry<String, Object> entry : event.getData().entrySet()) {
            // Every value is turned into text by string concatenation: the Integer 3 becomes "3",
            // and a null value becomes "null".
            appboyProperties.addProperty(entry.getKey(), entry.getValue() + "");
          }
          appboy.logCustomEvent(event.getName(), appboyProperties);
          break;
        default:
          errors.add(new IllegalArgumentException(String.format("wrong type of event %s", event)));
      }
    }

    // Every valid event has already been sent by this point. Only the first error is thrown, and
    // the rest are dropped.
    if (errors.size() > 0) {
      throw errors.get(0);
    }
  }

  public void onCreate(Activity mainActivity) {

  }

  @Override
  public void onNewIntent(Intent intent) {

  }

  @Override
  public void onActivityResume(MainActivity mainActivity) {

  }

  @Override
  public void onActivityPause(MainActivity mainActivity) {

  }
}
