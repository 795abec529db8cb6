/*
 * Exposes a long timestamp and a string-to-string files map through getters, with no setters.
 */
package com.valberia.app.models;

import java.util.Map;

public class Manifest {
    long timestamp;
    Map<String, String> files;

    public long getTimestamp() {
        return timestamp;
    }

    public Map<String, String> getFiles() {
        return files;
    }
}
