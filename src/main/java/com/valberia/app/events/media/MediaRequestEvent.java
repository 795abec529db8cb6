/*
 * Base for media request events. It keeps the request, a status string and an optional error,
 * copies the request's source, and prepares a data object holding the request's redirect_to value.
 * Subclasses only choose the status and whether an error object is passed.
 */
package com.valberia.app.events.media;

import com.valberia.app.models.media.MediaRequest;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaRequestEvent {

    private String status;
    private String source;
    /**
     * Set at declaration, so data already exists when the constructor calls put on it.
     */
    private JSONObject data = new JSONObject();
    private JSONObject error;
    private MediaRequest request;

    public MediaRequestEvent(MediaRequest request, String status) {
        // Passes null as the error, so getError returns null for events built this way.
        this(request, status, null);
    }

    public MediaRequestEvent(MediaRequest request, String status, JSONObject error) {
        this.request = request;
        this.status = status;
        this.error = error;
        // request is dereferenced here and in getIdentifier, so a null request throws
        // NullPointerException during construction.
        this.source = request.getSource();

        try {
            data.put("redirect_to", request.getRedirectTo());
        } catch (JSONException ignore) {
            // ignore
        }
    }

    public String getIdentifier() {
        return request.getIdentifier();
    }

    public String getStatus() {
        return status;
    }

    public JSONObject getError() {
        return this.error;
    }

    public JSONObject getData() {
        return data;
    }

}
