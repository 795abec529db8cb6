// Stand-in for the Feed.fm player: plays the active station's songs in order and tells its
// listeners when a play starts, whether a skip is allowed and whether it is playing.
package fm.feed.android.playersdk;

import fm.feed.android.playersdk.models.Play;
import fm.feed.android.playersdk.models.Station;

import java.util.ArrayList;
import java.util.List;

public class FeedAudioPlayer {

    public enum State {
        READY_TO_PLAY, PLAYING, PAUSED
    }

    public interface AvailabilityListener {
        void onPlayerAvailable(FeedAudioPlayer player);

        void onPlayerUnavailable(Exception exception);
    }

    public interface PlayListener {
        void onPlayStarted(Play play);

        /**
         * Never called by this stub, which plays no audio.
         */
        void onProgressUpdate(Play play, float progress, float duration);

        void onSkipStatusChanged(boolean canSkip);
    }

    public interface StateListener {
        void onStateChanged(State state);
    }

    private final List<Station> stations;
    private final List<StateListener> stateListeners = new ArrayList<>();
    private final List<PlayListener> playListeners = new ArrayList<>();
    private Station activeStation;
    private int songIndex = -1;
    private Play currentPlay;
    private State state = State.READY_TO_PLAY;

    FeedAudioPlayer(List<Station> stations) {
        this.stations = stations;
        this.activeStation = stations.isEmpty() ? null : stations.get(0);
    }

    public List<Station> getStationList() {
        return stations;
    }

    public void setActiveStation(Station station) {
        stop();
        activeStation = station;
    }

    public Play getCurrentPlay() {
        return currentPlay;
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public void addPlayListener(PlayListener listener) {
        playListeners.add(listener);
    }

    public void play() {
        if (currentPlay == null) {
            if (activeStation == null || activeStation.getAudioFiles().isEmpty()) {
                return;
            }
            startSong(0);
        }
        setState(State.PLAYING);
    }

    public void pause() {
        if (state == State.PLAYING) {
            setState(State.PAUSED);
        }
    }

    public void skip() {
        if (currentPlay != null && canSkip()) {
            startSong(songIndex + 1);
            setState(State.PLAYING);
        }
    }

    public void stop() {
        currentPlay = null;
        songIndex = -1;
        setState(State.READY_TO_PLAY);
    }

    private boolean canSkip() {
        return songIndex + 1 < activeStation.getAudioFiles().size();
    }

    /**
     * Songs change only through skip; none ends by itself, so the last stays current, with
     * skipping off, until stop or setActiveStation.
     */
    private void startSong(int index) {
        songIndex = index;
        currentPlay = new Play(activeStation.getAudioFiles().get(index));
        for (PlayListener listener : playListeners) {
            listener.onPlayStarted(currentPlay);
            listener.onSkipStatusChanged(canSkip());
        }
    }

    private void setState(State newState) {
        if (state != newState) {
            state = newState;
            for (StateListener listener : stateListeners) {
                listener.onStateChanged(newState);
            }
        }
    }
}
