// Stand-in for the Crashlytics SDK (a crash reporter): each call is written to the log under "Crashlytics".
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, "Crashlytics", tag + ": " + msg);
    }
}
