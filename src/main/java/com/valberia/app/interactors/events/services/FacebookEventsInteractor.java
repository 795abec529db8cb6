/*
 * Sends events to Facebook App Events through an injected AppEventsLogger. setup logs the
 * app-activation event and stores the sandbox flag; while the flag is set, push drops every batch.
 * Events named "fb_mobile_purchase" go through purchase logging, which reads amount, currency and
 * content id from the payload. All other events are logged by name, with the payload turned into a
 * Bundle.
 */
package com.valberia.app.interactors.events.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.interfaces.EventsInteractorInterface;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.ui.activities.MainActivity;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FacebookEventsInteractor implements EventsInteractorInterface {
  @Inject
  ValbeRiaApp app;
  @Inject
  AppEventsLogger appEventsLogger;

  /**
   * Stays false until setup runs, so pushes made before setup are sent.
   */
  private boolean sandboxed = false;

  FacebookEventsInteractor() {
  }

  public Event.Target getTarget() {
    return Event.Target.FACEBOOK;
  }

  public void setup(EventsConfig config) {
    // log the app activation before any other event is sent
    appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP);
    // The flag is stored after the activation event is logged, so activation is sent even in
    // sandbox mode.
    this.sandboxed = config.getSandbox();
  }

  public void push(ArrayList<Event> events) throws Throwable {
    // In sandbox mode events are dropped without any error, so callers cannot tell them apart from
    // sent ones.
    if (this.sandboxed) {
      return;
    }

    ArrayList<Throwable> errors = new ArrayList<>();

    // Purchase failures are collected so the rest of the batch is still sent. An exception from
    // trackEvent is not caught: it leaves at once, and the later events are skipped. The event
    // name must be non-null, or equals throws.
    for (Event e : events) {
      if (e.getName().equals("fb_mobile_purchase")) {
        try {
          trackPurchaseEvent(e);
        } catch (Throwable t) {
          errors.add(t);
        }

      } else {
        trackEvent(e);
      }
    }

    if (errors.size() > 0) {
      throw errors.get(0);
    }
  }

  private void trackEvent(Event e) {
    appEventsLogger.logEvent(e.getName(), bundleParamsFromMap(e.getData()));
  }

  private void trackPurchaseEvent(Event e) throws Throwable {
    // The amount may be a Double, Integer, Float or Long; anything else, null included, throws
    // IllegalArgumentException. For example, the Integer 5 becomes 5.0 and is logged as
    // BigDecimal.valueOf(5.0), which is 5.0.
    Object amountObj = e.getData().get("amount");
    Double amount;
    Object currencyObj = e.getData().get("fb_currency");
    Object contentIdObj = e.getData().get("fb_content_id");
    if (amountObj instanceof Double) {
      amount = ((Double) amountObj).doubleValue();
    } else if (amountObj instanceof Integer) {
      amount = ((Integer) amountObj).doubleValue();
    } else if (amountObj instanceof Float) {
      amount = ((Float) amountObj).doubleValue();
    } else if (amountObj instanceof Long) {
      amount = ((Long) amountObj).doubleValue();
    } else {
      throw new IllegalArgumentException(String.format("invalid amount: %s", amountObj));
    }
    // Both casts throw ClassCastException if the value is not a String. Currency.getInstance
    // throws for a null currency string or for one that is not an ISO 4217 code.
    String contentId = (String) contentIdObj;
    String currencyString = (String) currencyObj;
    Bundle bundle = new Bundle();
    // Only the content id goes into the purchase parameters. Other payload entries are not sent
    // with a purchase.
    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
    appEventsLogger.logPurchase(BigDecimal.valueOf(amount),
            Currency.getInstance(currencyString), bundle);
  }

  /**
   * Copies only the value types that Bundle stores directly. Values of any other type, and null
   * values, are left out.
   */
  private Bundle bundleParamsFromMap(HashMap<String, Object> hashMap) {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
      // A null key fails the instanceof test, so its entry is skipped.
      if (!(entry.getKey() instanceof String))
        continue;
      Object valueObj = entry.getValue();
      if (valueObj instanceof String) {
        bundle.putString(entry.getKey(), (String) valueObj);
      } else if (valueObj instanceof Boolean) {
        bundle.putBoolean(entry.getKey(), (Boolean) valueObj);
      } else if (valueObj instanceof Integer) {
        bundle.putInt(entry.getKey(), (Integer) valueObj);
      } else if (valueObj instanceof Float) {
        bundle.putFloat(entry.getKey(), (Float) valueObj);
      } else if (valueObj instanceof Double) {
        bundle.putDouble(entry.getKey(), (Double) valueObj);
      } else if (valueObj instanceof Long) {
        bundle.putLong(entry.getKey(), (Long) valueObj);
      }
    }
    return bundle;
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
