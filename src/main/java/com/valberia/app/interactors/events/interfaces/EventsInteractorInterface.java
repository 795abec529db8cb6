/*
 * Contract that each analytics destination implements, letting callers fan events out to every
 * destination through one set of methods. An implementation reports its destination through
 * getTarget, is configured once through setup, receives batches of events through push, and is
 * notified of the main activity's lifecycle.
 */
package com.valberia.app.interactors.events.interfaces;

import android.app.Activity;
import android.content.Intent;

import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.ui.activities.MainActivity;

import java.util.ArrayList;

public interface EventsInteractorInterface {

    Event.Target getTarget();

    void setup(EventsConfig config);

    /**
     * An implementation may throw after handling the batch, so callers should expect a failure
     * even though some events were sent.
     */
    void push(ArrayList<Event> events) throws Throwable;

    void onCreate(Activity mainActivity);

    void onNewIntent(Intent intent);

    void onActivityResume(MainActivity mainActivity);

    void onActivityPause(MainActivity mainActivity);
}
