/*
 * Builds a MediaRequestEvent for the request with status "completed" and an empty JSONObject as
 * its error.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

import org.json.JSONObject;

public class CancelledMediaEvent extends MediaRequestEvent {
    public CancelledMediaEvent(MediaRequest request) {
        super(request, "completed", new JSONObject());
    }
}
