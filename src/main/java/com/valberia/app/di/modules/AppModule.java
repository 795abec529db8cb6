/*
 * Supplies app-wide objects built from the ValbeRiaApp given to the constructor: the app itself, a
 * Gson set up for snake_case JSON keys, the default EventBus, the app's default SharedPreferences
 * and its Resources. provideAndroidDevMetrics returns null whatever application it is given.
 */
package com.valberia.app.di.modules;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.valberia.app.ValbeRiaApp;
import com.frogermcs.androiddevmetrics.AndroidDevMetrics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

public class AppModule {
    private ValbeRiaApp app;

    public AppModule(ValbeRiaApp app) {
        this.app = app;
    }

    ValbeRiaApp provideApplication() {
        return app;
    }

    Gson provideGson() {
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as userEmail to the JSON key
        // user_email, both when writing and when reading.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    /**
     * EventBus.getDefault() returns one process-wide bus, so every holder of this EventBus posts
     * to and receives from the same subscribers.
     */
    EventBus provideEventBus() { return EventBus.getDefault(); }

    public SharedPreferences provideSharedPreferences(ValbeRiaApp application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public Resources provideResources(ValbeRiaApp application) {
        return application.getResources();
    }

    public AndroidDevMetrics provideAndroidDevMetrics(ValbeRiaApp application) {
        return null;
    }
}
