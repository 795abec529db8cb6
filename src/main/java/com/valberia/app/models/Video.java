/*
 * Holds a video path together with a position (x0, y0) and a width and height. All five values are
 * set by the constructor and only read afterwards through getters.
 */
package com.valberia.app.models;

public class Video {

    private String path;
    private int x0;
    private int y0;
    private int width;
    private int height;

    public Video(String path, int x0, int y0, int width, int height) {
        this.path = path;
        this.x0 = x0;
        this.y0 = y0;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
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
