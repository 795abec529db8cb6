/*
 * Sends analytics events, opened deep-link URIs and activity pause and resume signals to the
 * Adjust SDK through one injected AdjustInstance. setup builds an AdjustConfig from the
 * EventsConfig sandbox flag and log level and passes it to that instance's onCreate, and the same
 * instance later receives every tracked event and lifecycle call. A batch given to push is checked
 * event by event and turned into AdjustEvent objects with revenue and callback parameters before
 * tracking. Failures are gathered across the batch and one of them is thrown afterwards.
 */
package com.valberia.app.interactors.events.services;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.LogLevel;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.interfaces.EventsInteractorInterface;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.ui.activities.MainActivity;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdjustEventsInteractor implements EventsInteractorInterface {

    /**
     * Both injected fields stay null after the no-argument constructor until a members injector
     * sets them, and setup and the tracking and lifecycle methods all dereference them.
     */
    @Inject
    ValbeRiaApp app;

    @Inject
    AdjustInstance adjustInstance;

    @Inject
    public AdjustEventsInteractor() {}

    @Override
    public Event.Target getTarget() {
        return Event.Target.ADJUST;
    }

    @Override
    public void setup(EventsConfig config){

        String environment = config.getSandbox() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig adjustConfig = new AdjustConfig(
                app,
                "YOUR_ADJUST_APP_TOKEN",
                environment);

        LogLevel level = adjustLogLevelFromLogLevel(config.getLogLevel());

        adjustConfig.setLogLevel(level);

        adjustInstance.onCreate(adjustConfig);

    }

    @Override
    public void push(ArrayList<Event> events) throws Throwable {
        ArrayList<Throwable> errors = new ArrayList<>();
        // Each event is attempted even when an earlier one failed; if the second of three throws,
        // the third is still tracked and the second's error is thrown after the loop.
        for (Event e : events) {
            switch (e.getType()) {
                case ACTION:
                case SCREEN:
                case IDENTIFY:
                    try {
                        push(e);
                    } catch (Throwable t) {
                        errors.add(t);
                    }
                    break;
                // Types other than ACTION, SCREEN and IDENTIFY are not tracked; each adds an
                // IllegalArgumentException naming the event instead.
                default:
                    errors.add(new IllegalArgumentException(String.format(
                            "wrong type of event type %s",
                            e
                    )));
                    break;
            }
        }

        // only the first collected error is rethrown
        if (errors.size() > 0) {
            throw errors.get(0);
        }

    }



    @Override
    public void onCreate(Activity activity) {
        // The URI of the intent that started the activity goes to Adjust; onNewIntent does the
        // same for intents delivered later.
        Intent intent = activity.getIntent();

        Uri data = intent.getData();
        adjustInstance.appWillOpenUrl(data);
    }

    @Override
    public void onNewIntent(Intent intent) {

        Uri data = intent.getData();
        adjustInstance.appWillOpenUrl(data);
    }

    @Override
    public void onActivityPause(MainActivity activity) {
        adjustInstance.onPause();

    }

    @Override
    public void onActivityResume(MainActivity activity) {
        adjustInstance.onResume();

    }




    private void push(Event e) throws Throwable {

        // setParameters runs before trackEvent, so any exception it throws leaves this event
        // untracked.
        AdjustEvent adjustEvent = new AdjustEvent(e.getName());
        setParameters(e, adjustEvent);

        adjustInstance.trackEvent(adjustEvent);
    }



    private void setParameters(Event e, AdjustEvent event) {

        // This null check has to come before the equals call below, which would otherwise throw a
        // NullPointerException on a missing name.
        if(e.getName() == null) {
            throw new IllegalArgumentException(String.format(
                    "missing event name %s",
                    e
            ));
        }

        // revenue event requires amount and currency
        if(e.getName().equals("qfxhmh")) {
            if(!e.getData().containsKey("amount")) {
                throw new IllegalArgumentException(String.format(
                        "missing amount with event %s",
                        e
                ));
            }
            if(!e.getData().containsKey("currency")) {
                throw new IllegalArgumentException(String.format(
                        "missing currency with event %s",
                        e
                ));
            }

            // The amount is read through toString, so a String "9.99" or a Double 9.99 both give
            // 9.99; non-numeric text throws NumberFormatException, which the batch loop collects
            // like any other failure.
            Double amount = Double.parseDouble(e.getData().get("amount").toString());
            event.setRevenue(amount, e.getData().get("currency").toString());

        }
        // user_id and subscription_id are added as callback parameters only when present, for any
        // event name, with their values converted to text.
        if (e.getData().containsKey("user_id")) {
            event.addCallbackParameter("user_id", e.getData().get("user_id").toString());
        }
        if (e.getData().containsKey("subscription_id")) {
            event.addCallbackParameter("subscription_id", e.getData().get("subscription_id").toString());
        }
    }



    private LogLevel adjustLogLevelFromLogLevel(EventsConfig.LogLevel level) {

        // VERBOSE is the starting value, so any constant not matched below maps to Adjust's
        // VERBOSE level.
        LogLevel adjustLogLevel = LogLevel.VERBOSE;

        switch (level) {
            case VERBOSE:
                adjustLogLevel = LogLevel.VERBOSE;
                break;
            case INFO:
                adjustLogLevel = LogLevel.INFO;
                break;
            case WARN:
                adjustLogLevel = LogLevel.WARN;
                break;
            case DEBUG:
                adjustLogLevel = LogLevel.DEBUG;
                break;
            case ERROR:
                adjustLogLevel = LogLevel.ERROR;
                break;
            case ASSERT:
                adjustLogLevel = LogLevel.ASSERT;
                break;
        }

        return adjustLogLevel;
    }

}
