/*
 * Builds a MediaRequestEvent with status "started" and a null error.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

public class StartedMediaEvent extends MediaRequestEvent {
    public StartedMediaEvent(MediaRequest request) {
        super(request, "started");
    }
}
