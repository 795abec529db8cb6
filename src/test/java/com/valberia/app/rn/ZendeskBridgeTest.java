/*
 * Drives ZendeskBridge through Host on an app launched before and closed after each test.
 * createTicket is refused until initialize and identifyJWT have run. After that it files a ticket
 * that Support's request provider returns with the given tags plus a plan tag, pro_user or
 * free_user according to the boolean. The help center and new-ticket screens are started from the
 * current activity with the plan tag appended last, and with no activity they throw
 * IllegalStateException.
 */
package com.valberia.app.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valberia.app.Host;
import com.valberia.app.ui.activities.MainActivity;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

@RunWith(RobolectricTestRunner.class)
public class ZendeskBridgeTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Host.launch();
    }

    @After
    public void tearDown() {
        Host.close();
    }

    private static JavaOnlyArray tags(String... tags) {
        JavaOnlyArray array = new JavaOnlyArray();
        array.addAll(Arrays.asList(tags));
        return array;
    }

    /**
     * Subject, body and the billing tag are fixed; only isPro varies, and it chooses the plan tag.
     */
    private static Host.Result createTicket(boolean isPro) {
        return Host.request("ZendeskBridge", "createTicket", "Charged twice", "My card was charged twice.",
                tags("billing"), isPro);
    }

    @Test
    public void ticketsAreCreatedForTheIdentifiedUserWithTheirPlan() {
        // Before initialize the service refuses.
        Host.Result refused = createTicket(true);
        // A refusal comes back with this message, while a success has no message.
        assertEquals("Failed to create ticket", refused.message);

        JavaOnlyMap config = new JavaOnlyMap();
        config.put("appId", "app");
        config.put("zendeskUrl", "https://support.example.org");
        config.put("clientId", "client");
        // initialize takes a map with appId, zendeskUrl and clientId; identifyJWT then sets the
        // user the ticket is filed for.
        Host.callFromJavaScript("ZendeskBridge", "initialize", config);
        Host.callFromJavaScript("ZendeskBridge", "identifyJWT", "jwt-of-u-42");
        Host.Result created = createTicket(true);

        assertNull(created.message);
        List<Request> kept = new ArrayList<>();
        // The callback has to run before getAllRequests returns, because kept is checked right
        // after.
        Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> requests) {
                kept.addAll(requests);
            }

            @Override
            public void onError(ErrorResponse error) {
                fail(error.getReason());
            }
        });
        assertEquals(1, kept.size());
        assertEquals("Charged twice", kept.get(0).getSubject());
        // The plan tag follows the caller's tags.
        assertEquals(Arrays.asList("billing", "pro_user"), kept.get(0).getTags());
    }

    @Test
    public void supportScreensOpenOnTheCurrentActivityWithThePlanTagLast() {
        Host.callFromJavaScript("ZendeskBridge", "showHelpCenter", true);
        Intent helpCenter = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), helpCenter.getComponent().getClassName());
        // Only the plan tag is passed to the help center, since showHelpCenter takes no tags.
        assertEquals(Arrays.asList("pro_user"), helpCenter.getStringArrayListExtra("tags"));

        Host.callFromJavaScript("ZendeskBridge", "showNewTicket", tags("billing", "android"), false);
        Intent newTicket = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), newTicket.getComponent().getClassName());
        // The caller's tags keep their order, with free_user appended because isPro is false.
        assertEquals(Arrays.asList("billing", "android", "free_user"), newTicket.getStringArrayListExtra("tags"));
    }

    @Test
    public void supportScreensNeedAnActivity() {
        // Closing the app first leaves the bridge no current activity.
        Host.close();

        try {
            Host.callFromJavaScript("ZendeskBridge", "showHelpCenter", true);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("No activity available in order to show the HelpCenterActivity", expected.getMessage());
        }
    }
}
