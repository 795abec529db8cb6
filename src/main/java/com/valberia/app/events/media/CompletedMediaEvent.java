/*
 * Builds a MediaRequestEvent with status "completed" and no error, so getError returns null.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

public class CompletedMediaEvent extends MediaRequestEvent {
    public CompletedMediaEvent(MediaRequest request) {
        super(request, "completed");
    }
}
