package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sets up the crash reporter and tells it who the user is.
 */
public class CrashlyticsHelper {
    ValbeRiaApp app;

    public void setup() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void identify(String id, String email) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setUserId(id);
        crashlytics.setCustomKey("email", email);
    }
}
