package com.valberia.app;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.shadows.ShadowLog;

/**
 * The host's side in tests: the React Native context that MainActivity built, the calls that
 * JavaScript makes, and what the stand-ins wrote to the log.
 */
public final class Host {

    public static ReactApplicationContext reactContext() {
        ReactApplication app = (ReactApplication) RuntimeEnvironment.getApplication();
        return app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    public static void callFromJavaScript(String module, String method, Object... args) {
        reactContext().getCatalystInstance().callFromJavaScript(module, method, args);
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
