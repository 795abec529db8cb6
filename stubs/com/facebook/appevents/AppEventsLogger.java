// Stand-in for the Facebook app-events SDK: each call is written to the log under "Facebook".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context, String applicationId) {
        // Ignores both arguments; Facebook's logger sends its events under this application id.
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i("Facebook", "logEvent " + eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i("Facebook", "logEvent " + eventName + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Log.i("Facebook", "logPurchase " + purchaseAmount + " " + currency + " " + parameters);
    }
}
