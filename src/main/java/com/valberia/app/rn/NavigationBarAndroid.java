/*
 * React Native module registered as NavigationBarAndroid. Its hide method can be called from
 * JavaScript and hides the system navigation bar and status bar of the current activity.
 */
package com.valberia.app.rn;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

class NavigationBarAndroid extends ReactContextBaseJavaModule {

    NavigationBarAndroid(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NavigationBarAndroid";
    }

    @ReactMethod
    public void hide() {
        // The change to window flags is posted to the UI thread, because React methods are not
        // called on that thread.
        UiThreadUtil.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Activity reactActivity = getCurrentActivity();
                // When no activity is attached, the call does nothing.
                if (reactActivity != null) {
                    // No immersive flag is set, so the bars come back after the user touches the
                    // screen.
                    int uiOptions =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN;

                    reactActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                }
            }
        });
    }
}
