package com.valberia.app.events;

/**
 * Has no fields; the type alone marks a completed login.
 */
public class UserLoggedInEvent {
    /*
        Sending event when the user has logged in
        for real
     */
}
