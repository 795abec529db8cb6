package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class HideSplashEvent {
    /*
        A quick way to hide splash from anywhere
        in the app without context
     */
}
