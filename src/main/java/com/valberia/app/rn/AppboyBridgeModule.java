/*
 * Exposes one call to JavaScript, under the name AppboyBridge. It records ad attribution for the
 * current Appboy user from a map of network, campaign, ad group and creative strings.
 */
package com.valberia.app.rn;

import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.models.outgoing.AttributionData;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public final class AppboyBridgeModule extends ReactContextBaseJavaModule {

    /**
     * Package-level factory, needed because the constructor is private.
     */
    static AppboyBridgeModule create(ReactApplicationContext reactContext) {
        return new AppboyBridgeModule(reactContext);
    }

    private AppboyBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AppboyBridge";
    }

    @ReactMethod
    public final void setAttributionData(ReadableMap data) {
        Appboy appboyInstance = Appboy.getInstance(getReactApplicationContext());
        AppboyUser currentUser = appboyInstance.getCurrentUser();
        // With no current user there is nobody to attribute the data to, so the call returns
        // without doing anything.
        if (currentUser == null) {
            return;
        }

        // Each key is read with getString, and the four values are passed by position in network,
        // campaign, adgroup, creative order.
        AttributionData attributionData = new AttributionData(
                data.getString("network"),
                data.getString("campaign"),
                data.getString("adgroup"),
                data.getString("creative"));
        currentUser.setAttributionData(attributionData);
    }

}
