/*
 * Builds a MediaRequestEvent with status "completed" and an empty JSONObject as the error, so
 * getError is non-null.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

import org.json.JSONObject;

public class FailedMediaEvent extends MediaRequestEvent {
    public FailedMediaEvent(MediaRequest request) {
        super(request, "completed", new JSONObject());
    }
}
