// Stand-in for the Amplitude SDK: each call is written to the log under "Amplitude".
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AmplitudeClient {
    public AmplitudeClient initialize(Context context, String apiKey) {
        Log.i("Amplitude", "initialize " + apiKey);
        return this;
    }

    /**
     * Does nothing here, whereas Amplitude's client registers lifecycle callbacks to track
     * sessions.
     */
    public AmplitudeClient enableForegroundTracking(Application app) {
        return this;
    }

    public void setUserId(String userId) {
        Log.i("Amplitude", "setUserId " + userId);
    }

    public void setUserProperties(JSONObject userProperties) {
        Log.i("Amplitude", "setUserProperties " + userProperties);
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.i("Amplitude", "logEvent " + eventType + " " + eventProperties);
    }
}
