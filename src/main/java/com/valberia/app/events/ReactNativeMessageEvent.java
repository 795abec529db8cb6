package com.valberia.app.events;

/**
 * A message from JavaScript: its identifier and its payload, passed on without parsing.
 */
public class ReactNativeMessageEvent {
    private final String name;
    private final String data;

    public ReactNativeMessageEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
