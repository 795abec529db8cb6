/*
 * Lets JavaScript ask native code to pick an image. selectImageMedia posts the requested kind as a
 * sticky ReactImageSelectorEvent on the default EventBus.
 */
package com.valberia.app.rn;

import com.valberia.app.events.ReactImageSelectorEvent;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import org.greenrobot.eventbus.EventBus;

class ReactViewManagerModule extends ReactContextBaseJavaModule {

    ReactViewManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactViewManager";
    }

    @ReactMethod
    public void selectImageMedia(String kind, ReadableMap options) {
        // Sticky posting keeps the latest event, so a subscriber that registers after the call
        // still receives it.
        EventBus.getDefault().postSticky(new ReactImageSelectorEvent(kind));
    }

}
