/*
 * Shared base for resource events, holding an identifier and a file type fixed at construction;
 * the downloaded and failed subclasses add nothing else.
 */
package com.valberia.app.events;

public abstract class BaseResourceEvent {

    private final String identifier;
    private final String fileType;

    public BaseResourceEvent(String identifier, String fileType) {
        this.identifier = identifier;
        this.fileType = fileType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getFileType() {
        return fileType;
    }
}
