/*
 * Exposes two Crashlytics calls to JavaScript under the module name "FirebaseBridge": one writes a
 * log line and one sets the user id attached to later crash reports.
 */
package com.valberia.app.rn;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

final class FirebaseBridgeModule extends ReactContextBaseJavaModule {

    FirebaseBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void logEvent(String message) {
        // Each message becomes a breadcrumb in the Crashlytics log that is sent with the next
        // crash report.
        FirebaseCrashlytics.getInstance().log(message);
    }

    @ReactMethod
    public void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    @NonNull
    @Override
    public String getName() {
        return "FirebaseBridge";
    }
}
