/*
 * Marks a resource as downloaded, reusing BaseResourceEvent's identifier and file type unchanged.
 */
package com.valberia.app.events;

public class ResourceDownloadedEvent extends BaseResourceEvent {

    public ResourceDownloadedEvent(String identifier, String fileType) {
        super(identifier, fileType);
    }
}
