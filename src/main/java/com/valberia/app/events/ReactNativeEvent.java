/*
 * Pairs a type string with a React Native WritableMap payload; both are stored as given and
 * returned by their getters.
 */
package com.valberia.app.events;

import com.facebook.react.bridge.WritableMap;

public class ReactNativeEvent {
    private String type;
    private WritableMap data;

    public ReactNativeEvent(String type, WritableMap data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public WritableMap getData() {
        return data;
    }
}
