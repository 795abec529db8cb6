package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class SendAppToBackgroundEvent {
    /*
        A quick way to push the application into the background
     */
}
