/*
 * Supplies analytics SDK objects for injection: the Facebook event logger, the Amplitude client,
 * the Appboy instance and the Adjust default instance. None of the methods is scoped, so each one
 * runs on every request for its type.
 */
package com.valberia.app.interactors.events;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.appboy.Appboy;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustInstance;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.Properties;
import com.facebook.appevents.AppEventsLogger;

import dagger.Module;
import dagger.Provides;

@Module
public class EventsModule {

    // PROVIDE AppEventsLogger for Facebook
    @Provides
    public AppEventsLogger provideAppEventsLogger(ValbeRiaApp app){
        return AppEventsLogger.newLogger(app, "YOUR_FACEBOOK_APP_ID");
    }

    // PROVIDE AmplitudeClient
    @Provides
    public AmplitudeClient provideAmplitudeClient(ValbeRiaApp app) {
        // Initialization and foreground tracking run on the shared instance every time a client is
        // provided.
        Amplitude.getInstance()
                .initialize(app, Properties.Amplitude.WRITE_KEY)
                .enableForegroundTracking(app);
        return Amplitude.getInstance();
    }

    // PROVIDE Appboy
    @Provides
    public Appboy provideAppboy(ValbeRiaApp app) {
        // Returns the SDK instance for the app context.
        return Appboy.getInstance(app);
    }

    // PROVIDE AdjustInstance
    @Provides
    public AdjustInstance provideAdjustInstance() {
        return Adjust.getDefaultInstance();
    }
}
