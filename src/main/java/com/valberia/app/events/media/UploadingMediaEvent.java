/*
 * Builds a MediaRequestEvent with status "uploading" and a null error.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

public class UploadingMediaEvent extends MediaRequestEvent {
    public UploadingMediaEvent(MediaRequest request) {
        super(request, "uploading");
    }
}
