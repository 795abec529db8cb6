/*
 * Bridges the Feed.fm player SDK to JavaScript. requestStations initializes the service and stores
 * a promise. The player then arrives asynchronously in onPlayerAvailable, which keeps it,
 * registers this module for state and play callbacks, and resolves the promise with each station's
 * id and name. Until that happens player is null, and station selection and playback calls do
 * nothing. Player callbacks are forwarded to JavaScript as SONG_CHANGED, CAN_SKIP and IS_PLAYING
 * device events.
 */
package com.valberia.app.rn;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import fm.feed.android.playersdk.FeedAudioPlayer;
import fm.feed.android.playersdk.FeedPlayerService;
import fm.feed.android.playersdk.models.Play;
import fm.feed.android.playersdk.models.Station;

import java.util.List;

public class FeedFMBridgeModule extends ReactContextBaseJavaModule
        implements FeedAudioPlayer.AvailabilityListener, FeedAudioPlayer.PlayListener, FeedAudioPlayer.StateListener {

    /**
     * These are the event names JavaScript listens for. SONG_CHANGED carries no value, so a
     * listener has to call currentSong to get the details.
     */
    static final String SONG_CHANGED_EVENT = "SONG_CHANGED";
    static final String CAN_SKIP_EVENT = "CAN_SKIP";
    static final String IS_PLAYING_EVENT = "IS_PLAYING";

    @Override
    public String getName() {
        return "FeedFMBridge";
    }

    /**
     * Holds the promise from the latest requestStations call until the SDK reports availability or
     * failure. A newer call replaces it.
     */
    private Promise _stationsPromise;

    private FeedAudioPlayer player;


    FeedFMBridgeModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public void requestStations(String publicKey, String privateKey, Promise promise) {
        this._stationsPromise = promise;

        // Initialization uses the given keys. getInstance(this) registers this module as the
        // availability listener, which leads to onPlayerAvailable or onPlayerUnavailable.
        FeedPlayerService.initialize(getReactApplicationContext(), publicKey, privateKey);

        FeedPlayerService.getInstance(this);
    }

    @ReactMethod
    public void selectStation(String stationName) {
        // Like the playback controls, this does nothing until the player becomes available.
        if (player == null) {
            return;
        }
        Station selectedStation = null;

        // Stations are searched by exact, case-sensitive name and the first match wins. An unknown
        // name leaves the active station unchanged.
        List<Station> feedFMStations = player.getStationList();
        for (Station station : feedFMStations) {
            if (station.getName().equals(stationName)) {
                selectedStation = station;
                break;
            }
        }

        if (selectedStation != null) {
            player.setActiveStation(selectedStation);
        }
    }

    @ReactMethod
    public void currentSong(Promise promise) {
        Play currentPlay = player != null ? player.getCurrentPlay() : null;
        // Resolves null when nothing is playing, or no player is available yet, so JavaScript has
        // to handle a null song.
        if (currentPlay == null) {
            promise.resolve(null);
            return;
        }

        // The title, artist and album all come from the current play's audio file.
        WritableMap map = Arguments.createMap();

        map.putString("name", currentPlay.getAudioFile().getTrack().getTitle());
        map.putString("artist", currentPlay.getAudioFile().getArtist().getName());
        map.putString("album", currentPlay.getAudioFile().getRelease().getTitle());


        promise.resolve(map);
    }

    @ReactMethod
    public void play() {
        if (player != null) {
            player.play();
        }
    }

    @ReactMethod
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @ReactMethod
    public void skip() {
        if (player != null) {
            player.skip();
        }
    }

    @ReactMethod
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    // [[ Feed.fm audio player event handlers

    @Override
    public void onPlayStarted(Play play) {
        // Only the event name is sent; the Play itself is not passed to JavaScript.
        sendEvent(SONG_CHANGED_EVENT, null);
    }

    /**
     * Progress updates are ignored, so JavaScript receives no playback position events.
     */
    @Override
    public void onProgressUpdate(Play rPlay, float rProgress, float rDuration) { }

    @Override
    public void onSkipStatusChanged(boolean rCanSkip) { sendEvent(CAN_SKIP_EVENT, rCanSkip); }

    @Override
    public void onStateChanged(FeedAudioPlayer.State rState) {
        // Only PLAYING is reported as true; every other state is sent as false.
        switch (rState) {
            case PLAYING:
                sendEvent(IS_PLAYING_EVENT, true);
                break;
            default:
                sendEvent(IS_PLAYING_EVENT, false);
                break;
        }
    }

    @Override
    public void onPlayerAvailable(FeedAudioPlayer rPlayer) {
        // Keeps the player so the React methods can act on it, and subscribes to its state and
        // play callbacks before the stations are resolved.
        player = rPlayer;
        player.addStateListener(this);
        player.addPlayListener(this);
        if (this._stationsPromise != null) {
            List<Station> FMStations = rPlayer.getStationList();

            WritableArray stations = Arguments.createArray();
            for (Station stationItem : FMStations) {
                WritableMap map = Arguments.createMap();
                // Each station becomes a map of its id and name, in the order of the SDK's list.
                map.putInt("identifier", stationItem.getId());
                map.putString("name", stationItem.getName());
                stations.pushMap(map);
            }

            this._stationsPromise.resolve(stations);
        }
    }

    @Override
    public void onPlayerUnavailable(Exception rException) {
        // Failure is reported only to the stations promise, and the player field is not changed
        // here.
        if (this._stationsPromise != null) {
            this._stationsPromise.reject("Failed to load stations", rException);
        }
    }

    // ] Feed.fm audio player event handlers ]]

    private void sendEvent(String eventName, Object value) {
        // Emits through the React device event emitter. The value is null for song changes and a
        // boolean for the other events.
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, value);
    }
}
