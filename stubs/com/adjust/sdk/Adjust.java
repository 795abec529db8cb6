// Stand-in for the Adjust SDK (an ad-attribution service): this device has no advertising id.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        Log.i("Adjust", "getGoogleAdId");
        onDeviceIdsRead.onGoogleAdIdRead(null);
    }
}
