/*
 * Registers the app's native bridge modules with React Native, along with no view managers.
 * createNativeModules takes the shared EventsInteractor from the application's component and gives
 * it to the analytics module. The other modules get only the React context, and one of them is
 * built through a static create method.
 */
package com.valberia.app.rn;

import android.app.Application;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.EventsInteractor;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands the app's bridge modules to React Native, which builds them when the host activity starts,
 * after the app's object graph exists.
 */
public class ValberiaReactPackage implements ReactPackage {

    /**
     * Must be the ValbeRiaApp instance: createNativeModules casts it, and any other Application
     * fails there with ClassCastException.
     */
    private final Application application;

    public ValberiaReactPackage(Application application) {
        this.application = application;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        EventsInteractor eventsInteractor = ((ValbeRiaApp) application).component().getEventsInteractor();
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove modules. Each
        // call builds a new set of module objects for the given context.
        return Arrays.<NativeModule>asList(
                new AnalyticsEventBridgeModule(reactContext, eventsInteractor),
                AppboyBridgeModule.create(reactContext),
                new FeedFMBridgeModule(reactContext),
                new FirebaseBridgeModule(reactContext),
                new GoogleFitBridgeModule(reactContext),
                new JavascriptEventBridgeModule(reactContext),
                new NavigationBarAndroid(reactContext),
                new NotificationsBridgeModule(reactContext),
                new PaymentsBridgeModule(reactContext),
                new ReactViewManagerModule(reactContext),
                new SettingsBridgeModule(reactContext),
                new StartupMetricsBridgeModule(reactContext),
                new ZendeskBridgeModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Immutable empty list: this package adds no custom view types.
        return Collections.emptyList();
    }
}
