/*
 * Starts the New Relic agent on construction, with its logging off, and times app start-up as one
 * interaction: onAppStarted opens an "AppStart" interaction and keeps its id, and
 * onAppStartFinished ends that id and clears it, so the calls must come in that order.
 */
package com.valberia.app.interactors;

import com.valberia.app.ValbeRiaApp;
import com.newrelic.agent.android.NewRelic;

public class NewRelicHelperImpl implements NewRelicHelper {

    private String interactionId;

    public NewRelicHelperImpl(ValbeRiaApp app) {
        NewRelic newRelic = NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN");
        newRelic.withLoggingEnabled(false);
        newRelic.start(app);
    }

    @Override
    public void onAppStarted() {
         interactionId = NewRelic.startInteraction("AppStart");
    }

    @Override
    public void onAppStartFinished() {
        NewRelic.endInteraction(interactionId);
        interactionId = null;
    }
}
