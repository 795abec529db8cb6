/*
 * Forwards messages from JavaScript to native code. Each sendEvent call posts its identifier and
 * payload as a ReactNativeMessageEvent on the default EventBus.
 */
package com.valberia.app.rn;

import com.valberia.app.events.ReactNativeMessageEvent;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import org.greenrobot.eventbus.EventBus;

class JavascriptEventBridgeModule extends ReactContextBaseJavaModule {

    JavascriptEventBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "JavascriptEventBridge";
    }

    @ReactMethod
    public void sendEvent(String identifier, String payload) {
        // A plain post is not sticky, so only subscribers registered at that moment receive it.
        EventBus.getDefault().post(new ReactNativeMessageEvent(identifier, payload));
    }
}
