package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class HideReactEvent {
    /*
        A quick way to clear the content from anywhere
        in the app without context.
     */
}
