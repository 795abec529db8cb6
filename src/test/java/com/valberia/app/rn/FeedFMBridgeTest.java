/*
 * Tests FeedFMBridge over the React bridge. setUp points the bridge at a station catalogue
 * resource through a system property and launches the app. Each test then makes JavaScript-style
 * calls and reads results from the Host.Result promise each request fills. Emitted player events
 * are read as emit lines in the ReactNativeJS log.
 */
package com.valberia.app.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valberia.app.Host;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedFMBridgeTest {

    @Before
    public void setUp() {
        // getResource returns null if the catalogue file is missing from the test resources, so
        // getPath would throw here. The property is set before launch.
        System.setProperty("feedfm.catalogue", getClass().getResource("/feedfm-catalogue.json").getPath());
        Host.launch();
    }

    @After
    public void tearDown() {
        Host.close();
    }

    private static Host.Result call(String method, Object... args) {
        return Host.request("FeedFMBridge", method, args);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> currentSong() {
        // The promise value is null when nothing plays, for example after stop or before any
        // station is loaded.
        return (Map<String, Object>) call("currentSong").value;
    }

    @Test
    public void stationsPlayAndTheirEventsReachJavaScript() {
        List<?> stations = (List<?>) call("requestStations", "demo-public", "demo-private").value;
        // Stations come back as a list of maps with identifier and name, in catalogue order.
        assertEquals("[{identifier=1, name=Run}, {identifier=2, name=Yoga}]", stations.toString());

        Host.callFromJavaScript("FeedFMBridge", "play");
        // play emits SONG_CHANGED with null, CAN_SKIP and IS_PLAYING, each logged as an emit line.
        assertTrue(Host.logged("ReactNativeJS", "emit [SONG_CHANGED, null]"));
        assertTrue(Host.logged("ReactNativeJS", "emit [CAN_SKIP, true]"));
        assertTrue(Host.logged("ReactNativeJS", "emit [IS_PLAYING, true]"));
        assertEquals("Fast Feet", currentSong().get("name"));
        assertEquals("The Pacers", currentSong().get("artist"));
        assertEquals("Intervals", currentSong().get("album"));

        Host.callFromJavaScript("FeedFMBridge", "skip");
        // The skip moves to the next song, and after it no further skip is allowed.
        assertEquals("Last Lap", currentSong().get("name"));
        assertTrue(Host.logged("ReactNativeJS", "emit [CAN_SKIP, false]"));

        Host.callFromJavaScript("FeedFMBridge", "pause");
        assertTrue(Host.logged("ReactNativeJS", "emit [IS_PLAYING, false]"));

        Host.callFromJavaScript("FeedFMBridge", "stop");
        assertNull(currentSong());
    }

    @Test
    public void keysTheServiceRefusesRejectTheStations() {
        // A wrong second key rejects the promise with the code "Failed to load stations" and
        // leaves value null.
        Host.Result result = call("requestStations", "demo-public", "wrong");

        assertEquals("Failed to load stations", result.code);
        assertNull(result.value);
    }

    @Test
    public void beforeThePlayerIsAvailableNoSongPlaysAndNoStationIsSelected() {
        // No requestStations has run, so the name matches nothing. currentSong then resolves with
        // null rather than rejecting.
        Host.callFromJavaScript("FeedFMBridge", "selectStation", "Yoga");
        Host.Result song = call("currentSong");

        assertNull(song.value);
        assertNull(song.code);
    }

    @Test
    public void stationsAreSelectedByExactName() {
        call("requestStations", "demo-public", "demo-private");

        Host.callFromJavaScript("FeedFMBridge", "selectStation", "Yoga");
        // The lowercase name does not match, so Yoga stays selected and play starts its song.
        Host.callFromJavaScript("FeedFMBridge", "selectStation", "yoga");
        Host.callFromJavaScript("FeedFMBridge", "play");
        assertEquals("Breathe", currentSong().get("name"));
        assertTrue(Host.logged("ReactNativeJS", "emit [CAN_SKIP, false]"));

        // Clearing the log leaves only what the skip emits to check, and it emits nothing because
        // skipping is not allowed here.
        ShadowLog.clear();
        Host.callFromJavaScript("FeedFMBridge", "skip");
        assertEquals("Breathe", currentSong().get("name"));
        assertTrue(ShadowLog.getLogsForTag("ReactNativeJS").isEmpty());
    }
}
