package com.valberia.app.events;

/**
 * Carries no data; the type alone tells subscribers the app has started.
 */
public class AppStartedEvent {
    /*
        Send this event from activity where the onBoarding or the Login
         screen can be shown
     */
}
