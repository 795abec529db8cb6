/*
 * Carries an int soft input mode, passed unchanged from the constructor to the getter.
 */
package com.valberia.app.events;

public class SetSoftInputModeEvent {
    private int mode;

    public SetSoftInputModeEvent(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
