/*
 * Callback told when a music track ends or fails to load.
 */
package com.valberia.app.interactors.multimedia;

public interface EFMusicPlayerListener {
    void trackDidEnd();
}
