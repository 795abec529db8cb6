package com.valberia.app.events;

/**
 * Carries no data; receiving it is the whole signal to subscribers.
 */
public class AuthScreenInitialisedEvent {
    /*
        Sending event when either onBoarding or the Login
        are initialised and they are ready to take action
     */
}
