/*
 * Pairs a data payload with an error value, both fixed at construction.
 */
package com.valberia.app.models;

public class Data {
    private final Object data;
    private final Object error;

    public Data(Object data, Object error) {
        this.data = data;
        this.error = error;
    }
}
