// Stand-in for Firebase Crashlytics (a crash reporter): each call is written to the log under "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs the flag; Crashlytics keeps it and switches collection on or off.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.i("FirebaseCrashlytics", "setCrashlyticsCollectionEnabled " + enabled);
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", "log " + message);
    }

    public void setUserId(String identifier) {
        Log.i("FirebaseCrashlytics", "setUserId " + identifier);
    }

    public void setCustomKey(String key, String value) {
        Log.i("FirebaseCrashlytics", "setCustomKey " + key + "=" + value);
    }
}
