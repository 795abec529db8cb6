/*
 * Carries a connection type string, set in the constructor and only read through its getter.
 */
package com.valberia.app.events;

public class ConnectionChangedEvent {
    private String connectionType;

    public ConnectionChangedEvent(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getConnectionType() {
        return connectionType;
    }
}
