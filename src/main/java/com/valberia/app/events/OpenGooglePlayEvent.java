/*
 * Carries a package name string, set in the constructor and read through getPackageName.
 */
package com.valberia.app.events;

public class OpenGooglePlayEvent {
    private String packageName;

    public OpenGooglePlayEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
