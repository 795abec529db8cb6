package com.valberia.app.interactors.multimedia;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.valberia.app.utils.Logger;

import java.io.IOException;

import javax.inject.Inject;

public class MusicPlayerInteractor implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener , MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    @Inject
    AudioManager am;

    EFMusicPlayerListener listener;
    MediaPlayer mediaPlayer;

    /**
     * True while the track is meant to play: from trackPlay or trackResume until the user pauses or
     * stops it, or it ends.
     */
    Boolean trackLoaded = false;
    boolean prepared = false;
    boolean activityPaused = false;

    @Inject
    public MusicPlayerInteractor() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public void onActivityResumed() {
        activityPaused = false;
        if (trackLoaded && prepared) {
            start();
        }
    }

    public void onActivityPaused() {
        // Focus is released but trackLoaded stays true, so resuming restarts playback. A track
        // still preparing cannot pause; onPrepared leaves it unstarted while the activity is paused.
        activityPaused = true;
        if (trackLoaded && prepared) {
            mediaPlayer.pause();
            am.abandonAudioFocus(this);
        }
    }

    public void trackPlay(String trackURL, EFMusicPlayerListener listener) {
        // Cleared first so that if setDataSource throws, the previous listener is not notified for
        // this player.
        this.listener = null;
        try {

            mediaPlayer.stop();
            mediaPlayer.reset();
            prepared = false;
            mediaPlayer.setDataSource(trackURL);
            mediaPlayer.prepareAsync();

            trackLoaded = true;
            this.listener = listener;
        } catch (IOException e) {
            Logger.reportException(e);
            trackLoaded = false;
            listener.trackDidEnd();
        }
    }

    public void trackPause() {
        mediaPlayer.pause();
        trackLoaded = false;
    }

    public void trackStop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        prepared = false;
        trackLoaded = false;
        am.abandonAudioFocus(this);
    }

    public void trackResume() {
        trackLoaded = true;
        start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (!activityPaused) {
            start();
        }
    }

    void start() {

        // Playback starts only if focus is granted. A refused request leaves the track silent.
        int result = am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        trackLoaded = false;
        if (listener != null) {
            listener.trackDidEnd();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A transient loss pauses without the user's pause, so regaining focus resumes only a
        // track that is still meant to play.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            mediaPlayer.pause();
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && trackLoaded) {
            trackResume();
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // After permanent loss, trackStop clears trackLoaded, so onActivityResumed will not
            // restart the track.
            am.abandonAudioFocus(this);
            trackStop();
        }
    }
}
