package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class ShowReactEvent {
    /*
        A quick way to show the content
        in the app without context
     */
}
