/*
 * Drives the AndroidGoogleFit bridge through Host.request, as JavaScript would, on an app launched
 * before each test and closed after it. One test installs the Google Fit package to switch
 * availability on, authorizes twice, records steps and expects them summed per day, with days that
 * have no steps left out. Another cancels the consent screen and expects a denial. A third expects
 * a start that is not a number to throw NumberFormatException. Times cross the bridge as decimal
 * strings of epoch milliseconds.
 */
package com.valberia.app.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.valberia.app.Host;
import com.valberia.app.ui.activities.MainActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleFitBridgeTest {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static final long START = 1_700_000_000_000L;

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Host.launch();
    }

    @After
    public void tearDown() {
        Host.close();
    }

    private static Object call(String method, Object... args) {
        return Host.request("AndroidGoogleFit", method, args).value;
    }

    /**
     * Builds one expected entry. startedAt is a String, the same type the times are passed in as,
     * so assertEquals compares maps whose values have equal types.
     */
    private static Map<String, Object> day(int steps, long startedAt) {
        Map<String, Object> day = new HashMap<>();
        day.put("steps", steps);
        day.put("startedAt", String.valueOf(startedAt));
        return day;
    }

    @Test
    public void authorizedStepsAreCountedPerDay() {
        assertEquals(false, call("isAvailable"));
        PackageInfo googleFit = new PackageInfo();
        googleFit.packageName = "com.google.android.apps.fitness";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(googleFit);
        assertEquals(true, call("isAvailable"));

        assertEquals("AUTHORIZED", call("authorize"));
        // A second authorize must also answer AUTHORIZED, so asking again once authorized is not
        // an error.
        assertEquals("AUTHORIZED", call("authorize"));

        // The device recorded steps on the first and third day; the second has none.
        Fitness.HistoryApi.recordSteps(START + 1000, 1200);
        // START + DAY - 1 is the last millisecond of the first day, so its 300 steps join the 1200
        // recorded above for a total of 1500.
        Fitness.HistoryApi.recordSteps(START + DAY - 1, 300);
        Fitness.HistoryApi.recordSteps(START + 2 * DAY + 5000, 4000);
        // START + 3 * DAY is exactly the end passed below and is not counted, so the end bound is
        // exclusive and these 999 steps never appear.
        Fitness.HistoryApi.recordSteps(START + 3 * DAY, 999);

        Object days = call("countDailySteps", String.valueOf(START), String.valueOf(START + 3 * DAY));
        // The second day gets no entry at all rather than a zero entry. Each entry's startedAt is
        // the start of its day, not the time of its first sample: START + 2 * DAY here, not START
        // + 2 * DAY + 5000.
        assertEquals(Arrays.asList(day(1500, START), day(4000, START + 2 * DAY)), days);
    }

    @Test
    public void leavingTheConsentScreenWithoutAllowingDenies() {
        Intent screen = new Intent("com.google.android.gms.fitness.CONSENT");
        // Makes the client ask for consent with this PendingIntent; the finally block resets it to
        // null so that later tests are not asked.
        GoogleApiClient.askForConsent(PendingIntent.getActivity(activity, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        try {
            Host.Result result = Host.request("AndroidGoogleFit", "authorize");
            ShadowActivity.IntentSenderRequest consent = shadowOf(activity).getLastIntentSenderRequest();
            // Answering the consent request with RESULT_CANCELED and no data must turn the pending
            // authorize into DENIED.
            shadowOf(activity).callOnActivityResult(consent.requestCode, Activity.RESULT_CANCELED, null);

            assertEquals("DENIED", result.value);
        } finally {
            GoogleApiClient.askForConsent(null);
        }
    }

    @Test
    public void aStartThatIsNoNumberFails() {
        try {
            // The end is a valid number; only the start fails to parse, and the exception must
            // reach the caller of call.
            call("countDailySteps", "yesterday", String.valueOf(START));
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
