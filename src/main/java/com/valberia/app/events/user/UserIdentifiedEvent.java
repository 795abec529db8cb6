/*
 * Immutable carrier of a user's id and email for bus subscribers; the values are kept exactly as
 * passed, null included.
 */
package com.valberia.app.events.user;

/**
 * Posted when JavaScript identifies the user.
 */
public class UserIdentifiedEvent {
    private final String id;
    private final String email;

    public UserIdentifiedEvent(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
