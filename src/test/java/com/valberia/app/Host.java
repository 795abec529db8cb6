package com.valberia.app;

import org.robolectric.RuntimeEnvironment;

import com.valberia.app.ui.activities.MainActivity;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's side in tests: the React Native context that MainActivity built, the calls that
 * JavaScript makes, and what the stand-ins wrote to the log.
 */
public final class Host {

    private static ActivityController<MainActivity> launched;

    /**
     * Launches the app as its launcher would, up to a resumed MainActivity.
     */
    public static MainActivity launch() {
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        return launched.get();
    }

    /**
     * Ends the launched activity, so that nothing of it stays subscribed to the shared bus.
     */
    public static void close() {
        if (launched != null) {
            launched.pause().stop().destroy();
            launched = null;
        }
    }

    public static ReactApplicationContext reactContext() {
        ReactApplication app = (ReactApplication) RuntimeEnvironment.getApplication();
        return app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    public static void callFromJavaScript(String module, String method, Object... args) {
        reactContext().getCatalystInstance().callFromJavaScript(module, method, args);
    }

    /**
     * Calls a module method that settles a promise, as JavaScript does, and returns that promise.
     */
    public static Result request(String module, String method, Object... args) {
        Result result = new Result();
        Object[] withPromise = Arrays.copyOf(args, args.length + 1);
        withPromise[args.length] = result;
        callFromJavaScript(module, method, withPromise);
        return result;
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A JavaScript promise: what it was resolved with, or the code and message it was rejected with.
     */
    public static class Result implements Promise {
        public Object value;
        public String code;
        public String message;

        @Override
        public void resolve(Object value) {
            this.value = value;
        }

        @Override
        public void reject(String code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void reject(String code, Throwable throwable) {
            reject(code, throwable.getMessage());
        }

        @Override
        public void reject(Throwable throwable) {
            reject(null, throwable.getMessage());
        }
    }
}
