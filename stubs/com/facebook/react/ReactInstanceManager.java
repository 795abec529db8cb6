// Stand-in for React Native's host: builds one ReactApplicationContext with the packages' native
// modules when the activity starts, tracks the current activity and forwards activity results.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private ReactApplicationContext currentReactContext;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.application = application;
        this.packages = packages;
    }

    public ReactApplicationContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostCreate(Activity activity) {
        // Built once, here on the calling thread; React Native builds the context on a background
        // thread and loads the JavaScript bundle into it.
        if (currentReactContext == null) {
            ReactApplicationContext context = new ReactApplicationContext(application);
            List<String> names = new ArrayList<>();
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    context.getCatalystInstance().addNativeModule(module);
                    names.add(module.getName());
                }
            }
            currentReactContext = context;
            Log.i("ReactNative", "Native modules: " + names);
        }
        currentReactContext.setCurrentActivity(activity);
    }

    public void onHostResume(Activity activity) {
        currentReactContext.setCurrentActivity(activity);
    }

    /**
     * Does nothing, where React Native tells the context's lifecycle listeners that the host
     * paused.
     */
    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (currentReactContext.getCurrentActivity() == activity) {
            currentReactContext.setCurrentActivity(null);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : currentReactContext.getActivityEventListeners()) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        for (ActivityEventListener listener : currentReactContext.getActivityEventListeners()) {
            listener.onNewIntent(intent);
        }
    }
}
