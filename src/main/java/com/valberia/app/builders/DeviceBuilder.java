/*
 * Takes a snapshot of the static Build fields into a Device held by a builder. The caller can then
 * chain battery and connectivity details onto it before build() returns the Device.
 */
package com.valberia.app.builders;

import android.os.Build;

import com.valberia.app.models.app.Battery;
import com.valberia.app.models.app.Device;

public class DeviceBuilder {

    /**
     * Only used if the builder is made with new; currentDevice() swaps in its own populated
     * Device.
     */
    private Device device = new Device();

    /**
     * Creates a new Device and builder on every call, though the Build values it copies stay the
     * same for the life of the process.
     */
    public static DeviceBuilder currentDevice() {

        Device self = new Device();
        self.sdkVersion = Build.VERSION.SDK_INT;
        self.device = Build.DEVICE;
        self.model = Build.MODEL;
        self.product = Build.PRODUCT;
        self.board = Build.BOARD;
        self.bootloader = Build.BOOTLOADER;
        self.display = Build.DISPLAY;
        self.fingerPrint = Build.FINGERPRINT;
        self.manufacturer = Build.MANUFACTURER;
        self.hardware = Build.HARDWARE;

        DeviceBuilder deviceBuilder = new DeviceBuilder();
        deviceBuilder.device = self;
        return deviceBuilder;
    }

    public DeviceBuilder addBattery(Battery battery) {
        // Stores the reference as given; null is accepted and simply clears the field.
        device.battery = battery;
        return this;
    }

    public DeviceBuilder addConnectivity(String connectivity) {
        device.connectivity = connectivity;
        return this;
    }

    public Device build() {
        return device;
    }

}
