// Stand-in for the Appboy SDK: the current user; each call is written to the log under "Appboy".
package com.appboy;

import android.util.Log;

import com.appboy.models.outgoing.AttributionData;

public class AppboyUser {
    public boolean setAttributionData(AttributionData attributionData) {
        Log.i("Appboy", "setAttributionData " + attributionData);
        return true;
    }
}
