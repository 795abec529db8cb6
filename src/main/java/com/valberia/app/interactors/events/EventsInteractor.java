/*
 * Sends analytics events and lifecycle callbacks on to three service interactors kept in a fixed
 * list. push turns some events into app-wide EventBus posts, adds stored user identity and device
 * data to each event, and routes it to the first service whose target matches. Errors are
 * collected across the batch, so one bad event does not stop the rest, and the first error is
 * rethrown at the end. setup and the activity callbacks go to every service in list order.
 */
package com.valberia.app.interactors.events;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import com.valberia.app.events.LanguageChangedEvent;
import com.valberia.app.events.user.UserIdentifiedEvent;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.interactors.events.interfaces.EventsInteractorInterface;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.interactors.events.services.AmplitudeEventsInteractor;
import com.valberia.app.interactors.events.services.AppboyEventsInteractor;
import com.valberia.app.interactors.events.services.FacebookEventsInteractor;
import com.valberia.app.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EventsInteractor implements EventsInteractorInterface {

    @Inject EventBus eventBus;
    @Inject LocalStorage localStorage;
    @Inject SensorManager sensorManager;

    /**
     * The constructor fixes this order. interactorForEvent returns the first match, so an earlier
     * service wins when two services report the same target.
     */
    private ArrayList<EventsInteractorInterface> services = new ArrayList<>();

    public EventsInteractor(
            AmplitudeEventsInteractor amplitudeEventsInteractor,
            AppboyEventsInteractor appboyEventsInteractor,
            FacebookEventsInteractor facebookEventsInteractor
    ) {
        services.add(amplitudeEventsInteractor);
        services.add(appboyEventsInteractor);
        services.add(facebookEventsInteractor);
    }

    @Override
    public Event.Target getTarget() {
        // interactorForEvent scans only the services list, never this aggregate itself.
        return Event.Target.UNKNOWN;
    }

    @Override
    public void setup(EventsConfig config) {

        for (EventsInteractorInterface eii : services) {
            eii.setup(config);
        }

    }

    @Override
    public void push(ArrayList<Event> events) throws Throwable {

        ArrayList<Throwable> errors = new ArrayList<>();

        for (Event event : events) {

            // Handle special Events

            // Change locale event
            if (event.getName().equals("Change locale")) {
                String newLocale = (String) event.getData().get("locale_new");
                eventBus.post(new LanguageChangedEvent(newLocale));
            }

            // Identify event
            if (event.getType() == Event.Type.IDENTIFY) {
                String userId = (String) event.getData().get("user_id");
                String email = (String) event.getData().get("email");
                eventBus.post(new UserIdentifiedEvent(userId, email));
            }

            // Handle normal Events

            final EventsInteractorInterface eii = interactorForEvent(event);

            // An event whose target no service reports records an IllegalArgumentException naming
            // the event, and the loop moves on.
            if (eii == null) {
                errors.add(new IllegalArgumentException(String.format("no interactor for this event %s", event)));
                continue;
            }

            try {

                // The extra fields are added to the event object itself, and each service receives
                // the event as its own one-element list.
                event.addData(getDeviceInfo());
                event.addData(getAppMetaData());
                eii.push(new ArrayList<>(Collections.singletonList(event)));

            } catch (Throwable e) {
                errors.add(e);
            }
        }

        // Only the first collected error is thrown and later ones are dropped. For example, if
        // event A has no interactor and B's service throws, A's IllegalArgumentException is
        // thrown.
        if (errors.size() > 0) {
            throw errors.get(0);
        }

    }

    @Override
    public void onCreate(Activity activity) {
        for (EventsInteractorInterface eii : services) {
            eii.onCreate(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        for (EventsInteractorInterface eii : services) {
            eii.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityPause(MainActivity mainActivity) {
        for (EventsInteractorInterface eii : services) {
            eii.onActivityPause(mainActivity);
        }
    }

    @Override
    public void onActivityResume(MainActivity mainActivity) {
        for (EventsInteractorInterface eii : services) {
            eii.onActivityResume(mainActivity);
        }
    }

    public void push(Event event) throws Throwable {
        push(new ArrayList<>(Collections.singletonList(event)));
    }

    private EventsInteractorInterface interactorForEvent(Event event) {
        for (EventsInteractorInterface eii : services) {
            if(eii.getTarget() == event.getTarget()){
                return eii;
            }
        }
        return null;
    }

    /**
     * A null or empty user id or email is left out, so the key is absent rather than blank.
     */
    private Map<String, Object> getDeviceInfo() {

        Map<String, Object> data = new HashMap<>();
        String userId = localStorage.getUserId();
        String email = localStorage.getUserEmail();

        if (!TextUtils.isEmpty(userId)) {
            data.put("n_last_user_id", userId);
        }

        if (!TextUtils.isEmpty(email)) {
            data.put("n_last_user_email", email);
        }

        return data;
    }

    private Map<String, Object> getAppMetaData() {

        Map<String, Object> data = new HashMap<>();

        data.put("architecture", System.getProperty("os.arch"));
        data.put("cpu_abi", Build.CPU_ABI);
        // True when the device reports a step counter sensor.
        data.put("step_counter", sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null);
        return data;
    }
}
