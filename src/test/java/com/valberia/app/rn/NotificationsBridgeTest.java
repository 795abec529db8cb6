/*
 * Checks the NotificationsBridge requests on an app launched before and closed after each test.
 * The push token must be non-empty, the same across requests and handed to Appboy's push
 * registration. The push status must read authorized or unauthorized according to whether the
 * system allows notifications.
 */
package com.valberia.app.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.valberia.app.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsBridgeTest {

    @Before
    public void setUp() {
        Host.launch();
    }

    @After
    public void tearDown() {
        Host.close();
    }

    @Test
    public void thePushTokenIsKeptAndReachesAppboy() {
        Host.Result first = Host.request("NotificationsBridge", "requestPushToken");
        Host.Result second = Host.request("NotificationsBridge", "requestPushToken");

        assertTrue(((String) first.value).length() > 0);
        // The second request must return the same token, so the token is kept rather than made
        // anew.
        assertEquals(first.value, second.value);
        assertTrue(Host.logged("Appboy", "registerAppboyPushMessages " + first.value));
    }

    @Test
    public void thePushStatusFollowsTheNotificationsSetting() {
        Host.Result enabled = Host.request("NotificationsBridge", "requestPushStatus");
        NotificationManager notificationManager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's notification manager starts with notifications enabled, which is why the
        // first status is authorized; turning them off here is what makes the next status
        // unauthorized.
        shadowOf(notificationManager).setNotificationsEnabled(false);
        Host.Result disabled = Host.request("NotificationsBridge", "requestPushStatus");

        assertEquals("authorized", enabled.value);
        assertEquals("unauthorized", disabled.value);
    }
}
