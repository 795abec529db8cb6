/*
 * Carries a JSON string, held as plain text and returned unparsed by its getter.
 */
package com.valberia.app.events;

public class EmitReactEvent {
    private String eventJSON;

    public EmitReactEvent(String eventJSON) {
        this.eventJSON = eventJSON;
    }

    public String getEventJSON() {
        return eventJSON;
    }
}
