package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class ReloadFrontendEvent {
    /*
        A quick way to reload frontend from anywhere
        in the app without context
     */
}
