package com.valberia.app.events;

/**
 * Has no fields; the type alone marks that login was shown.
 */
public class LoginShownEvent {
    /*
        Sending event when the login
        has been shown to the user
     */
}
