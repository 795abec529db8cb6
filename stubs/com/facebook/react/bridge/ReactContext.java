// Stand-in for React Native: the context that native modules share, with the current activity,
// the activity-event listeners and the JavaScript modules (whose calls are written to the log).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private final CatalystInstance catalystInstance = new CatalystInstance();
    private final List<ActivityEventListener> activityEventListeners = new ArrayList<>();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        // A listener added twice is kept twice and hears each event twice; React Native keeps
        // these listeners in a set, so duplicates are dropped.
        activityEventListeners.add(listener);
    }

    public List<ActivityEventListener> getActivityEventListeners() {
        return new ArrayList<>(activityEventListeners);
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    Log.i("ReactNativeJS", method.getName() + " " + Arrays.toString(args));
                    return null;
                });
    }
}
