/*
 * Immutable carrier of an ad identifier; IDFAHelper only posts it with a non-empty ID.
 */
package com.valberia.app.events;

public class OnIDFAReadyEvent {
    private final String idfa;

    public OnIDFAReadyEvent(String idfa) {
        this.idfa = idfa;
    }

    public String getIdfa() {
        return idfa;
    }
}
