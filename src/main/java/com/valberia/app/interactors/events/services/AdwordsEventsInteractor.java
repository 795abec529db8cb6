/*
 * Reports events of type OTHER as AdWords conversions and registers referrer data from incoming
 * intents. setup copies the sandbox flag from the config, and while that flag is set push drops
 * every event. Both reporting calls use the injected app as context, so injection must be done
 * before push or onNewIntent.
 */
package com.valberia.app.interactors.events.services;

import android.app.Activity;
import android.content.Intent;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.interfaces.EventsInteractorInterface;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.ui.activities.MainActivity;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdwordsEventsInteractor implements EventsInteractorInterface {

    /**
     * Defaults to false, so events are reported until setup sets the flag.
     */
    private boolean sandboxed = false;
    @Inject
    ValbeRiaApp app;

    @Inject
    public AdwordsEventsInteractor() {
    }

    @Override
    public Event.Target getTarget() {
        return Event.Target.ADWORDS;
    }

    @Override
    public void setup(EventsConfig config) {
        sandboxed = config.getSandbox();
    }

    @Override
    public void push(ArrayList<Event> events) throws Throwable {
        if (!sandboxed) {
            // Holds one error for each failed event, so a bad event does not stop the remaining
            // ones; only the first error is rethrown after the loop.
            ArrayList<Throwable> errors = new ArrayList<>();
            for(Event event: events) {
                switch (event.getType()) {
                    case OTHER:
                        try {
                            pushOtherEvent(event);
                        } catch (Throwable t) {
                            errors.add(t);
                        }
                        break;
                    // Any type other than OTHER is recorded as an error, and processing continues
                    // with the next event.
                    default: errors.add(new IllegalArgumentException(String.format("wrong type of event type %s", event)));
                }
            }

            if (errors.size() > 0) {
                throw errors.get(0);
            }
        }
    }

    private void pushOtherEvent(Event event) {
        // Reads three entries from the event data; a value that is not a String throws
        // ClassCastException, which push records as that event's error.
        String id = (String)event.getData().get("conversion-id");
        String label = (String)event.getData().get("conversion-label");
        String value = (String)event.getData().get("conversion-value");
        AdWordsConversionReporter.reportWithConversionId(app, id, label, value, true);
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        AdWordsConversionReporter.registerReferrer(app, intent.getData());
    }

    @Override
    public void onActivityPause(MainActivity activity) { }

    @Override
    public void onActivityResume(MainActivity activity) {}
}
