/*
 * Tests the app component's EventsInteractor. It checks how Event.Type and Event.Target parse
 * strings and how push handles a list of events. push sends each event to its target, throws for
 * targets with no interactor or types a service refuses, and checks the fields of Facebook
 * purchase events. Results are read from the log lines each service writes under its own tag.
 */
package com.valberia.app.interactors.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valberia.app.Host;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.events.models.EventsConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsInteractorTest {

    private EventsInteractor eventsInteractor;

    @Before
    public void setUp() {
        // The interactor comes from the application's component, so config set through setup
        // applies to that shared instance.
        eventsInteractor = ((ValbeRiaApp) RuntimeEnvironment.getApplication()).component().getEventsInteractor();
    }

    /**
     * Builds the data map from alternating keys and values: "amount", 9, "fb_currency", "EUR"
     * gives {amount=9, fb_currency=EUR}. An odd count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException.
     */
    private static Event event(String type, String name, String target, Object... keysAndValues) {
        HashMap<String, Object> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new Event(Event.Type.fromString(type), name, Event.Target.fromString(target), data);
    }

    /**
     * Returns null when push succeeds, otherwise the simple class name and message, such as
     * "IllegalArgumentException: invalid amount: 9". Errors as well as exceptions are caught.
     */
    private static String failureOf(EventsInteractor interactor, Event... events) {
        try {
            interactor.push(new ArrayList<>(Arrays.asList(events)));
        } catch (Throwable t) {
            return t.getClass().getSimpleName() + ": " + t.getMessage();
        }
        return null;
    }

    @Test
    public void typesAndTargetsParseExactly() {
        assertEquals(Event.Type.IDENTIFY, Event.Type.fromString("identify"));
        // Parsing is case-sensitive, so "Action" gives UNKNOWN. A name no constant has, like
        // mixpanel, also gives UNKNOWN, while null throws NullPointerException.
        assertEquals(Event.Type.UNKNOWN, Event.Type.fromString("Action"));
        assertEquals(Event.Target.APPBOY, Event.Target.fromString(Event.Target.APPBOY.toString()));
        assertEquals(Event.Target.UNKNOWN, Event.Target.fromString("mixpanel"));
        try {
            Event.Target.fromString(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void eachEventGoesOnAndOnlyTheFirstErrorIsThrown() {
        // The first event has no interactor and the second is refused, yet the third is still
        // delivered. Only the first failure's message comes out of push.
        String failure = failureOf(eventsInteractor,
                event("action", "Lost", "mixpanel"),
                event("other", "Refused by Amplitude", "amplitude"),
                event("action", "Delivered", "amplitude"));

        assertTrue(failure, failure.startsWith("IllegalArgumentException: no interactor for this event"));
        assertFalse(Host.logged("Amplitude", "Refused by Amplitude"));
        assertTrue(Host.logged("Amplitude", "logEvent Delivered"));
        assertTrue(Host.logged("Amplitude", "step_counter"));
    }

    @Test
    public void servicesRefuseTypesTheyDoNotSend() {
        // Amplitude refuses the other type and Appboy the screen type, with different messages,
        // while Facebook accepts screen.
        assertTrue(failureOf(eventsInteractor, event("other", "Refused", "amplitude"))
                .startsWith("IllegalArgumentException: wrong type of event type"));
        assertTrue(failureOf(eventsInteractor, event("screen", "Refused", "appboy"))
                .startsWith("IllegalArgumentException: wrong type of event"));
        assertEquals(null, failureOf(eventsInteractor, event("screen", "Accepted", "facebook")));
    }

    @Test
    public void facebookPurchasesNeedANumericAmountAndACurrency() {
        assertEquals(null, failureOf(eventsInteractor,
                event("action", "fb_mobile_purchase", "facebook", "amount", 9, "fb_currency", "EUR")));
        assertTrue(Host.logged("Facebook", "logPurchase 9.0 EUR"));

        assertTrue(failureOf(eventsInteractor,
                event("action", "fb_mobile_purchase", "facebook", "amount", "9", "fb_currency", "EUR"))
                .startsWith("IllegalArgumentException: invalid amount: 9"));
        assertTrue(failureOf(eventsInteractor,
                event("action", "fb_mobile_purchase", "facebook", "amount", 5L))
                .startsWith("NullPointerException"));
    }

    @Test
    public void aSandboxedFacebookSendsNothing() {
        // Passing true keeps Facebook from logging later events. The activate-app line logged
        // during app start-up stays in the log.
        eventsInteractor.setup(new EventsConfig(true, EventsConfig.LogLevel.INFO));

        assertEquals(null, failureOf(eventsInteractor, event("action", "Sandboxed", "facebook")));
        assertTrue(Host.logged("Facebook", "logEvent fb_mobile_activate_app"));
        assertFalse(Host.logged("Facebook", "Sandboxed"));
    }
}
