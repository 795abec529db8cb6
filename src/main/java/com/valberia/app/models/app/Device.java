/*
 * Gathers device build properties and an optional Battery, and flattens them into a string map for
 * reporting. Battery entries go under keys with a battery_ prefix.
 */
package com.valberia.app.models.app;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Device {
    public Integer sdkVersion = -1;
    public String device = "";
    public String model = "";
    public String product = "";
    public String bootloader = "";
    public String board = "";
    public String display = "";
    public String fingerPrint = "";
    public String manufacturer = "";
    public String hardware = "";
    public String connectivity = "";
    public Battery battery;

    /**
     * sdk_version is always added, and a null sdkVersion becomes the text "null". String fields
     * are skipped only when null, so the empty-string defaults still produce keys with empty
     * values.
     */
    public HashMap<String, String> toHashMap() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("sdk_version", sdkVersion + "");
        if (device != null) properties.put("device", device);
        if (model != null) properties.put("model", model);
        if (product != null) properties.put("product", product);
        if (bootloader != null) properties.put("bootloader", bootloader);
        if (board != null) properties.put("board", board);
        if (display != null) properties.put("display", display);
        if (fingerPrint != null) properties.put("fingerprint", fingerPrint);
        if (manufacturer != null) properties.put("manufacturer", manufacturer);
        if (hardware != null) properties.put("hardware", hardware);
        if (connectivity != null) properties.put("connectivity", connectivity);
        // All four battery keys come from enum names or the level text, so an unset level still
        // appears as battery_level = "-1".
        if (battery != null) {
            safePutBatteryValue(properties, "health", battery.getHealth().name());
            safePutBatteryValue(properties, "level", battery.getLevel() + "");
            safePutBatteryValue(properties, "plugged", battery.getPlugged().name());
            safePutBatteryValue(properties, "status", battery.getStatus().name());
        }

        return properties;
    }

    /**
     * TextUtils.isEmpty rejects both null and "", so such values add no key. Otherwise the key is
     * prefixed, for example "level" becomes "battery_level".
     */
    private void safePutBatteryValue(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            String prefixedKey = "battery_" + key;
            map.put(prefixedKey, value);
        }
    }
}
