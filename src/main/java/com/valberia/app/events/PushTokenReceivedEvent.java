package com.valberia.app.events;

/**
 * Carries a push token to be registered with the messaging services.
 */
public class PushTokenReceivedEvent {
    private final String token;

    public PushTokenReceivedEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
