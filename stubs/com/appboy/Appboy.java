// Stand-in for the Appboy SDK (a marketing service): each call is written to the log under "Appboy".
package com.appboy;

import android.content.Context;
import android.util.Log;

import com.appboy.models.outgoing.AppboyProperties;

public class Appboy {
    private static Appboy instance;
    private final AppboyUser currentUser = new AppboyUser();

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        Log.i("Appboy", "logCustomEvent " + eventName + " " + properties);
    }

    public void registerAppboyPushMessages(String registrationId) {
        Log.i("Appboy", "registerAppboyPushMessages " + registrationId);
    }
}
