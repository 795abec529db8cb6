/*
 * Carries one flag saying whether keeping the screen on is to be enabled or disabled.
 */
package com.valberia.app.events;

public class KeepScreenOnEvent {
    boolean enabled;

    public KeepScreenOnEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
