/*
 * Sends events to Amplitude through an injected AmplitudeClient. push routes each event by kind:
 * ACTION events are logged under their own name, SCREEN events are logged under a "Viewed …
 * Screen" name, and IDENTIFY events set the user id and user properties. Any other kind is
 * recorded as an error. The setup and lifecycle methods do nothing.
 */
package com.valberia.app.interactors.events.services;

import android.app.Activity;
import android.content.Intent;

import com.amplitude.api.AmplitudeClient;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.interfaces.EventsInteractorInterface;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.ui.activities.MainActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class AmplitudeEventsInteractor implements EventsInteractorInterface {
  @Inject
  ValbeRiaApp app;
  @Inject
  AmplitudeClient amplitudeClient;

  /**
   * Package-private, so instances come from the factory in this package, which also fills both
   * injected fields.
   */
  AmplitudeEventsInteractor() {
  }

  public Event.Target getTarget() {
    return Event.Target.AMPLITUDE;
  }

  public void setup(EventsConfig config) {

  }

  /**
   * Keeps going past events it cannot handle, so every valid event in the batch is still sent.
   * After the loop it throws only the first error it collected.
   */
  public void push(ArrayList<Event> events) throws Throwable {
    ArrayList<Throwable> errors = new ArrayList<>();

    for (Event event : events) {
      switch (event.getType()) {
        case ACTION:
          pushActionEvent(event);
          break;
        case SCREEN:
          pushScreenEvent(event);
          break;
        case IDENTIFY:
          pushIdentifyEvent(event);
          break;
        default:
          errors.add(new IllegalArgumentException(String.format("wrong type of event type %s", event)));
      }
    }

    if (errors.size() > 0) {
      throw errors.get(0);
    }
  }

  private void pushIdentifyEvent(Event event) {
    // The user id is set before the properties are sent. The full payload, user_id included, also
    // becomes user properties, because toJSON copies every entry.
    if (event.getData().containsKey("user_id")) {
      amplitudeClient.setUserId(event.getData().get("user_id").toString());
    }
    amplitudeClient.setUserProperties(event.toJSON());
  }

  private void pushScreenEvent(Event event) {
    // An event named "Home" is logged as "Viewed Home Screen".
    String screenEventMsg = String.format("Viewed %s Screen", event.getName());
    amplitudeClient.logEvent(screenEventMsg, event.toJSON());
  }

  private void pushActionEvent(Event event) {
    amplitudeClient.logEvent(event.getName(), event.toJSON());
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
