package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class ClearCacheEvent {
    /*
        A quick way to clear cache from anywhere
        in the app without context
     */
}
