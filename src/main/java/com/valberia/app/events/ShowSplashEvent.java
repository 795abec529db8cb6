package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class ShowSplashEvent {
    /*
        A quick way to show splash from anywhere
        in the app without context
     */
}
