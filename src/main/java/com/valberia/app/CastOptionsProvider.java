/*
 * Supplies the Cast framework with options naming the receiver application that senders connect
 * to, building them fresh on each getCastOptions call.
 */
package com.valberia.app;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.reactnative.googlecast.GoogleCastOptionsProvider;

public class CastOptionsProvider extends GoogleCastOptionsProvider {
    public CastOptionsProvider() {}

    @Override
    public CastOptions getCastOptions(Context context) {
        String appId = "YOUR_CAST_RECEIVER_APP_ID";
        return new CastOptions.Builder().setReceiverApplicationId(appId).build();
    }
}
