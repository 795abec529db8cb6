/*
 * Builds a MediaRequestEvent with status "continued"; getError returns null for it.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

public class ContinuedMediaEvent extends MediaRequestEvent {
    public ContinuedMediaEvent(MediaRequest request) {
        super(request, "continued");
    }
}
