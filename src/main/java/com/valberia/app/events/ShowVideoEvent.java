/*
 * Carries what is needed to place a native video: an id, a file path, an x0 and y0 position, and a
 * width and height.
 */
package com.valberia.app.events;

/**
 * Event class to show native video over react webView
 */
public class ShowVideoEvent {

    final String videoId;
    final String filePath;
    /**
     * All six values are final and package-visible; the single constructor sets them, and no
     * bounds or sign checks are made on them.
     */
    final int x0;
    final int y0;
    final int width;
    final int height;

    public ShowVideoEvent(String videoId, String filePath, int x0, int y0, int width, int height) {
        this.videoId = videoId;
        this.filePath = filePath;
        this.x0 = x0;
        this.y0 = y0;
        this.width = width;
        this.height = height;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getX0() {
        return x0;
    }

    public int getY0() {
        return y0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
