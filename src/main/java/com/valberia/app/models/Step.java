/*
 * Records a step count and a distance in meters together with a startAt time, all set once by the
 * constructor.
 */
package com.valberia.app.models;

public class Step {
    private long startAt;
    private int steps;
    private float distanceMeters;

    public Step(long startAt, int steps, float distanceMeters) {
        this.startAt = startAt;
        this.steps = steps;
        this.distanceMeters = distanceMeters;
    }
}
