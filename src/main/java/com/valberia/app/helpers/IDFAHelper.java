/*
 * Resolves the device's Google advertising ID through Adjust and announces it on the EventBus as
 * an OnIDFAReadyEvent. The first non-empty ID is cached, so later calls post at once without
 * asking Adjust. app and eventBus are set by injection and must be present before asyncGetIDFA
 * runs.
 */
package com.valberia.app.helpers;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.OnDeviceIdsRead;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.events.OnIDFAReadyEvent;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public final class IDFAHelper {
    ValbeRiaApp app;
    EventBus eventBus;

    /**
     * Empty until a callback stores a non-empty ID; the AtomicReference makes that write visible
     * to callers on other threads.
     */
    private final AtomicReference<String> googleAdId = new AtomicReference<>();

    /**
     * Asynchronously fetches the users IDFA (Google AdID or GPS Ad)
     * Posts on {@link org.greenrobot.eventbus.EventBus} with {@link OnIDFAReadyEvent}
     */
    public final void asyncGetIDFA() {
        final String cachedID = googleAdId.get();
        if (!TextUtils.isEmpty(cachedID)) {
            eventBus.post(new OnIDFAReadyEvent(cachedID));
        } else {
            // Calls made before any ID is cached each start their own Adjust lookup, and each
            // successful lookup posts its own event.
            Adjust.getGoogleAdId(app, new OnDeviceIdsRead() {
                @Override
                public void onGoogleAdIdRead(String googleAdId) {
                    // A null or empty ID is neither cached nor posted, so listeners get no event
                    // and the next call asks Adjust again.
                    if (TextUtils.isEmpty(googleAdId)) {
                        return;
                    }
                    IDFAHelper.this.googleAdId.set(googleAdId);
                    eventBus.post(new OnIDFAReadyEvent(googleAdId));
                }
            });
        }
    }
}
