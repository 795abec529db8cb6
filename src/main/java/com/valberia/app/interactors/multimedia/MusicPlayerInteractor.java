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

    Boolean trackLoaded = false;

    @Inject
    public MusicPlayerInteractor() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public void onActivityResumed() {
        if (trackLoaded) {
            start();
        }
    }

    public void onActivityPaused() {
        // Focus is released but trackLoaded stays true, so resuming restarts playback.
        if (trackLoaded) {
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
            mediaPlayer.setDataSource(trackURL);
            mediaPlayer.prepareAsync();

            trackLoaded = true;
            this.listener = listener;
        } catch (IOException e) {
            Logger.reportException(e);
        }
    }

    public void trackPause() {
        mediaPlayer.pause();
    }

    public void trackStop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        trackLoaded = false;
    }

    public void trackResume() {
        start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        start();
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
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            trackPause();
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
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
