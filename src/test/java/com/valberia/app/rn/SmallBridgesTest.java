/*
 * Covers several small bridges, each driven through Host.callFromJavaScript or Host.request on an
 * app launched before and closed after each test. They include analytics events routed to
 * Amplitude, Appboy or Facebook by service name, identify and locale changes that also write
 * default shared preferences, attribution data and Firebase logs, and messages posted on the
 * default EventBus. They also cover hiding the navigation bar, opening system settings and reading
 * startup metrics. Outcomes are checked as log lines under each service's tag, as preferences, as
 * the window's system UI flags and as the next started activity.
 */
package com.valberia.app.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import com.valberia.app.Host;
import com.valberia.app.events.ReactNativeMessageEvent;
import com.valberia.app.ui.activities.MainActivity;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallBridgesTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Host.launch();
    }

    @After
    public void tearDown() {
        Host.close();
    }

    /**
     * Reads keysAndValues as alternating key, value pairs. Keys must be Strings and the count must
     * be even, or the cast or the index fails.
     */
    private static ReadableMap map(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void analyticsEventsReachTheirServices() {
        Host.callFromJavaScript("AnalyticsEventBridge", "sendEvent", "Workout finished", "amplitude", "action",
                map("minutes", 30.0));
        // A screen event named Home must be logged to Amplitude as Viewed Home Screen, not under
        // its own name.
        Host.callFromJavaScript("AnalyticsEventBridge", "sendEvent", "Home", "amplitude", "screen", map());
        Host.callFromJavaScript("AnalyticsEventBridge", "sendEvent", "Plan chosen", "appboy", "action",
                map("plan", "pro"));
        Host.callFromJavaScript("AnalyticsEventBridge", "sendEvent", "fb_mobile_purchase", "facebook", "action",
                map("amount", 9.99, "fb_currency", "EUR", "fb_content_id", "pro_monthly"));

        // The trailing { only checks that the properties follow the event name, not what they
        // contain.
        assertTrue(Host.logged("Amplitude", "logEvent Workout finished {"));
        assertTrue(Host.logged("Amplitude", "logEvent Viewed Home Screen"));
        assertTrue(Host.logged("Appboy", "logCustomEvent Plan chosen {"));
        assertTrue(Host.logged("Appboy", "plan=pro"));
        // Facebook's purchase event must become logPurchase, with the amount and the currency
        // taken from the map.
        assertTrue(Host.logged("Facebook", "logPurchase 9.99 EUR"));
    }

    @Test
    public void identifyStoresTheUserAndIdentifiesThemToTheCrashReporter() {
        // An event named identify of kind identify sets the user. The same id must reach
        // Amplitude, the crash reporter and the preferences under user_id.
        Host.callFromJavaScript("AnalyticsEventBridge", "sendEvent", "identify", "amplitude", "identify",
                map("user_id", "u-7", "email", "grace@example.com"));

        assertTrue(Host.logged("Amplitude", "setUserId u-7"));
        assertTrue(Host.logged("FirebaseCrashlytics", "setUserId u-7"));
        assertEquals("u-7", PreferenceManager.getDefaultSharedPreferences(activity).getString("user_id", null));
    }

    @Test
    public void changeLocaleSwitchesTheLocaleAndKeepsIt() {
        Host.callFromJavaScript("AnalyticsEventBridge", "sendEvent", "Change locale", "amplitude", "action",
                map("locale_new", "de"));

        Application app = RuntimeEnvironment.getApplication();
        // The app's configuration must switch right away, and selected_language keeps the choice
        // in the default preferences.
        assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("selected_language", null));
    }

    @Test
    public void appboyReceivesAttributionData() {
        Host.callFromJavaScript("AppboyBridge", "setAttributionData",
                map("network", "ads", "campaign", "spring", "adgroup", "runners", "creative", "video"));

        // The four attribution fields are expected in this order, each written as key=value.
        assertTrue(Host.logged("Appboy", "setAttributionData network=ads campaign=spring adgroup=runners creative=video"));
    }

    @Test
    public void firebaseReceivesLogsAndTheUserId() {
        Host.callFromJavaScript("FirebaseBridge", "logEvent", "opened plans");
        Host.callFromJavaScript("FirebaseBridge", "setUserId", "u-9");

        assertTrue(Host.logged("FirebaseCrashlytics", "log opened plans"));
        assertTrue(Host.logged("FirebaseCrashlytics", "setUserId u-9"));
    }

    /**
     * Subscribes to ReactNativeMessageEvent on the default EventBus and keeps the last event
     * received.
     */
    public static class MessageCatcher {
        ReactNativeMessageEvent event;

        @Subscribe
        public void onMessage(ReactNativeMessageEvent event) {
            this.event = event;
        }
    }

    @Test
    public void javascriptMessagesArePostedOnTheBus() {
        MessageCatcher catcher = new MessageCatcher();
        EventBus.getDefault().register(catcher);
        try {
            // Unregistering in finally keeps the catcher off the shared default bus for later
            // tests even if the call throws. The event is read only afterwards, so it must have
            // been posted during the call.
            Host.callFromJavaScript("JavascriptEventBridge", "sendEvent", "workout:done", "{\"id\":3}");
        } finally {
            EventBus.getDefault().unregister(catcher);
        }

        assertEquals("workout:done", catcher.event.getName());
        assertEquals("{\"id\":3}", catcher.event.getData());
    }

    @Test
    public void navigationBarIsHiddenOnTheUiThread() {
        Host.callFromJavaScript("NavigationBarAndroid", "hide");
        // The hide runs on the UI thread, so the main looper must run its queued tasks before the
        // flags are read.
        shadowOf(Looper.getMainLooper()).idle();

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Exactly these two flags must be set, and no others.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN, flags);
    }

    @Test
    public void settingsOpenAsANewTask() {
        // The device's settings app.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        // Makes ACTION_SETTINGS resolve to an activity on this device's package manager.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), settings);

        Host.callFromJavaScript("Settings", "openSettings");

        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // NEW_TASK is checked by mask, so other flags may also be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void startupMetricsHoldTheNativeInitTimestamp() {
        Host.Result result = Host.request("StartupMetricsBridge", "requestStartupMetrics");

        // Native-init must arrive as a Double.
        assertTrue(((Map<?, ?>) result.value).get("Native-init") instanceof Double);
    }
}
