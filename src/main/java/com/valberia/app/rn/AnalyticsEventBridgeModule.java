/*
 * Lets JavaScript report analytics events. The React Native module named AnalyticsEventBridge
 * turns string type and target ids, an action id and a data map into an Event and pushes it to the
 * events interactor.
 */
package com.valberia.app.rn;

import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.utils.ReactStructures;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

class AnalyticsEventBridgeModule extends ReactContextBaseJavaModule {

    EventsInteractor eventsInteractor;

    AnalyticsEventBridgeModule(ReactApplicationContext reactContext, EventsInteractor eventsInteractor) {
        super(reactContext);
        this.eventsInteractor = eventsInteractor;
    }

    @Override
    public String getName() {
        return "AnalyticsEventBridge";
    }

    @ReactMethod
    public void sendEvent(String actionId, String targetId, String typeId, ReadableMap data) {
        Event.Type type = Event.Type.fromString(typeId);
        Event.Target target = Event.Target.fromString(targetId);
        // The ReadableMap is converted into plain Java structures before the Event is built.
        Event event = new Event(type, actionId, target, ReactStructures.recursivelyDeconstructReadableMap(data));
        // Errors thrown by push are swallowed, so JavaScript sees no failure from them. Errors
        // raised while parsing the ids happen before this block and are not caught.
        try {
            eventsInteractor.push(event);
        } catch (Throwable ignored) {}
    }
}
