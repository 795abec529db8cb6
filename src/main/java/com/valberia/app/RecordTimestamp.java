/*
 * Keeps a process-wide map of named wall-clock timestamps, which startup code writes and
 * JavaScript reads as a React map.
 */
package com.valberia.app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class RecordTimestamp {

    public static Map<String, Long> RECORDS = new HashMap<>();

    /**
     * Recording the same key again overwrites its earlier time.
     */
    public static void record(String key) {
        long ts = System.currentTimeMillis();
        RECORDS.put(key, ts);
    }

    public static WritableMap getRecords() {
        WritableMap map = Arguments.createMap();
        for (String key : RECORDS.keySet()) {
            Long value = RECORDS.get(key);

            // The long is widened to a double, which stays exact for millisecond times below 2^53.
            map.putDouble(key, value);
        }

        return map;
    }
}
