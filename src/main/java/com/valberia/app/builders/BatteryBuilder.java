/*
 * Reads the current battery state from the sticky battery-changed broadcast and turns its raw
 * integer extras into a Battery model with enum status, plug type and health and a percentage
 * level. Call currentBattery() before build(); otherwise build() returns the empty Battery made
 * when the builder was created. The three private mappers translate the platform constants into
 * the model's enums, and any code they do not recognise falls through to a default value.
 */
package com.valberia.app.builders;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.models.app.Battery;

public class BatteryBuilder {

    /**
     * Empty Battery returned by build() if currentBattery() was never called; currentBattery()
     * replaces it.
     */
    private Battery battery = new Battery();

    public BatteryBuilder currentBattery() {

        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, which can be null if none has been sent yet.
        Intent batteryIntent = ValbeRiaApp.getInstance().registerReceiver(null, batteryFilter);

        // A fresh Battery on every call keeps values from an earlier call from carrying over; if
        // the intent is null it stays with its default fields.
        battery = new Battery();
        if(batteryIntent != null) {
            // Missing extras default to -1, which none of the mappers match, so they fall through
            // to their default branch.
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
            int levelNum = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            battery.setStatus(statusFromIntentExtra(status));
            battery.setPlugged(pluggedFromIntentExtra(plugged));
            battery.setHealth(healthFromIntentExtra(health));
            // Guards against division by zero and turns the raw level into a percentage with
            // integer division, e.g. level 45 and scale 50 give 45*100/50 = 90, while level 1 and
            // scale 3 give 33.
            if(scale != 0) {
                int level = levelNum * 100 / scale;
                battery.setLevel(level);
            } else {
                // With a zero scale the raw level is stored unscaled.
                battery.setLevel(levelNum);
            }
        }
        return this;
    }

    public Battery build() {
        return battery;
    }

    /**
     * Any value not matched here, including -1 and BATTERY_STATUS_UNKNOWN, maps to Unknown.
     */
    private Battery.Status statusFromIntentExtra(int status) {
        return status == BatteryManager.BATTERY_STATUS_CHARGING ? Battery.Status.Charging :
            status == BatteryManager.BATTERY_STATUS_DISCHARGING ?  Battery.Status.Discharging :
            status == BatteryManager.BATTERY_STATUS_FULL ? Battery.Status.Full :
            status == BatteryManager.BATTERY_STATUS_NOT_CHARGING ? Battery.Status.NotCharging :
            Battery.Status.Unknown;
    }

    /**
     * An unplugged value of 0, the -1 default, or any other unmatched value all map to NotPlugged.
     */
    private Battery.Plugged pluggedFromIntentExtra(int plugged) {
        return plugged == BatteryManager.BATTERY_PLUGGED_AC ? Battery.Plugged.AC :
                plugged == BatteryManager.BATTERY_PLUGGED_USB ? Battery.Plugged.USB :
                plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS ? Battery.Plugged.Wireless :
                Battery.Plugged.NotPlugged;
    }

    /**
     * BATTERY_HEALTH_UNKNOWN and any unmatched value both map to Unknown, while
     * UNSPECIFIED_FAILURE maps to Unspecified.
     */
    private Battery.Health healthFromIntentExtra(int health) {
        return health == BatteryManager.BATTERY_HEALTH_COLD ? Battery.Health.Cold :
                health == BatteryManager.BATTERY_HEALTH_DEAD ? Battery.Health.Dead :
                health == BatteryManager.BATTERY_HEALTH_GOOD ? Battery.Health.Good :
                health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ? Battery.Health.OverVoltage :
                health == BatteryManager.BATTERY_HEALTH_OVERHEAT ? Battery.Health.Overheat :
                health == BatteryManager.BATTERY_HEALTH_UNKNOWN ? Battery.Health.Unknown :
                health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE ? Battery.Health.Unspecified :
                Battery.Health.Unknown ;
    }
}
