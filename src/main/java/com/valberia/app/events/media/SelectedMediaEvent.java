/*
 * Builds a MediaRequestEvent with status "selected" and a null error.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

public class SelectedMediaEvent extends MediaRequestEvent {
    public SelectedMediaEvent(MediaRequest request) {
        super(request, "selected");
    }
}
