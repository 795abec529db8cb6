/*
 * Hands JavaScript the startup timestamps recorded by RecordTimestamp, resolving a promise with a
 * new map built at call time.
 */
package com.valberia.app.rn;

import androidx.annotation.NonNull;

import com.valberia.app.RecordTimestamp;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

class StartupMetricsBridgeModule extends ReactContextBaseJavaModule {

    StartupMetricsBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void requestStartupMetrics(Promise promise) {
        // With only "Native-init" recorded, the result is a one-key map from that name to its
        // epoch milliseconds as a number.
        promise.resolve(RecordTimestamp.getRecords());
    }

    @NonNull
    @Override
    public String getName() {
        return "StartupMetricsBridge";
    }
}
