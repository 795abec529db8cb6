/*
 * Carries one identifier string, set in the constructor and read back through getIdentifier.
 */
package com.valberia.app.events;

public class ReactImageSelectorEvent {
    private String identifier;

    public ReactImageSelectorEvent(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
