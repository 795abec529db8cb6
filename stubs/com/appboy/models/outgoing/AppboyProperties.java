// Stand-in for the Appboy SDK: the properties of a custom event.
package com.appboy.models.outgoing;

import java.util.TreeMap;

public class AppboyProperties {
    private final TreeMap<String, String> properties = new TreeMap<>();

    public AppboyProperties addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
