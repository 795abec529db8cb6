package com.valberia.app.events;

/**
 * Has no fields, so posting a new instance is the whole request.
 */
public class OpenAppSettingsEvent {
    /*
        A quick way to open android content settings
        from anywhere in the app without context
     */
}
