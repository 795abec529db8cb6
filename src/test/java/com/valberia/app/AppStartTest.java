/*
 * Launches MainActivity through Host with a user id and email already saved in the default shared
 * preferences. Then it checks which native modules the React context registered and which lines
 * the analytics SDKs logged during start-up, counting the Appboy session opens.
 */
package com.valberia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.bridge.NativeModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // Ending the activity after each test keeps its bus subscriptions from reaching the next
        // test.
        Host.close();
    }

    @Test
    public void launchBuildsEveryBridgeModuleAndRunsTheAnalyticsLifecycle() {
        // A user that an earlier identify stored.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "u-42").putString("user_email", "ada@example.com").commit();

        // setup() drives the activity to resumed, so every start-up hook has run before the
        // asserts.
        Host.launch();

        List<String> names = new ArrayList<>();
        for (NativeModule module : Host.reactContext().getCatalystInstance().getNativeModules()) {
            names.add(module.getName());
        }
        // Compared as an ordered list, so adding, removing, renaming or reordering a bridge module
        // changes this expectation.
        assertEquals(Arrays.asList("AnalyticsEventBridge", "AppboyBridge", "FeedFMBridge", "FirebaseBridge",
                "AndroidGoogleFit", "JavascriptEventBridge", "NavigationBarAndroid", "NotificationsBridge",
                "PaymentsBridge", "ReactViewManager", "Settings", "StartupMetricsBridge", "ZendeskBridge"), names);
        assertTrue(Host.logged("Facebook", "logEvent fb_mobile_activate_app"));
        assertTrue(Host.logged("Adjust", "getGoogleAdId"));
        // The user id here is the one saved before launch, so start-up must read it from the
        // preferences.
        assertTrue(Host.logged("FirebaseCrashlytics", "setUserId u-42"));
        // One Appboy session for the one start, not one per registered listener.
        assertEquals(1, ShadowLog.getLogsForTag("Appboy").stream().filter(item -> item.msg.equals("openSession MainActivity")).count());
    }
}
