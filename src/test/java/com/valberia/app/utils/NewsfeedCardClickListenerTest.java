package com.valberia.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.valberia.app.Host;
import com.valberia.app.ui.activities.MainActivity;
import com.appboy.models.cards.Card;
import com.appboy.ui.feed.AppboyFeedManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsfeedCardClickListenerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAppsOwnLinksOpenInMainActivity() {
        AppboyFeedManager.getInstance().clickCard(app, new Card("valberia://plans/pro"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("valberia://plans/pro", started.getDataString());
        // Appboy must not also open the link the app handled.
        assertFalse(Host.logged("Appboy", "open valberia://plans/pro"));
    }

    @Test
    public void otherLinksAreLeftToAppboy() {
        AppboyFeedManager.getInstance().clickCard(app, new Card("https://example.org/blog"));
        AppboyFeedManager.getInstance().clickCard(app, new Card(null));

        // Neither the web link nor the null link starts an activity through the app.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Host.logged("Appboy", "open https://example.org/blog"));
        assertTrue(Host.logged("Appboy", "open null"));
    }
}
