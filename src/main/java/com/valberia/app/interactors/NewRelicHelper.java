/*
 * Declares hooks marking the start and end of app start-up timing.
 */
package com.valberia.app.interactors;

public interface NewRelicHelper {
    void onAppStarted();
    void onAppStartFinished();
}
