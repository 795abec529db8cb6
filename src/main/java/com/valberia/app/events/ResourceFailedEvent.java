/*
 * Marks a resource as failed, reusing BaseResourceEvent's identifier and file type unchanged.
 */
package com.valberia.app.events;

public class ResourceFailedEvent extends BaseResourceEvent {

    public ResourceFailedEvent(String identifier, String fileType) {
        super(identifier, fileType);
    }
}
