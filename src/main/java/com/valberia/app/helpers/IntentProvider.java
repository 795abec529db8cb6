/*
 * Builds intents for other components to use, here the one that binds Play's billing service.
 */
package com.valberia.app.helpers;

import android.content.Intent;

import com.valberia.app.ValbeRiaApp;

public class IntentProvider {
    ValbeRiaApp app;

    /**
     * The intent that binds Play's billing service.
     */
    public Intent getIapServiceIntent() {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package makes the intent explicit, which bindService requires on recent
        // Android.
        serviceIntent.setPackage("com.android.vending");
        return serviceIntent;
    }
}
