/*
 * Builds the app-wide Dagger component when the application starts and fills its own fields from
 * it. It keeps itself in a static field and the component in an instance field, and both are
 * reachable through getters. onCreate then sets up crash reporting and the Appboy feed card click
 * listener.
 */
package com.valberia.app;

import com.appboy.ui.feed.AppboyFeedManager;
import com.valberia.app.di.components.AppComponent;
import com.valberia.app.di.components.DaggerAppComponent;
import com.valberia.app.di.modules.AppModule;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.utils.NewsfeedCardClickListener;
import com.frogermcs.androiddevmetrics.AndroidDevMetrics;

public class ValbeRiaApp extends MainApplication {

    static private ValbeRiaApp instance;

    /**
     * Returns null until onCreate has run.
     */
    static public ValbeRiaApp getInstance() {
        return instance;
    }

    AndroidDevMetrics androidDevMetrics;

    CrashlyticsHelper crashlyticsHelper;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        setupDagger();

        // Must run after setupDagger, because crashlyticsHelper stays null until component.inject
        // fills it.
        crashlyticsHelper.setup();

        AppboyFeedManager.getInstance().setFeedCardClickActionListener(new NewsfeedCardClickListener());
    }

    private void setupDagger() {
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        component.inject(this);
    }

    public AppComponent component() {
        return component;
    }
}
