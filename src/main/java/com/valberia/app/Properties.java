/*
 * Holds fixed build flags and keys, and derives the configuration name once, when the class loads.
 */
package com.valberia.app;

public class Properties {

    // Is this the build for the host?
    public static final boolean IS_HOST_BUILD = false;

    public static class Amplitude {
        public static final String WRITE_KEY = "YOUR_AMPLITUDE_WRITE_KEY";
    }

    public static final String CONFIGURATION = getConfiguration();

    /**
     * The build type is fixed to "playstore", which falls through to "Release", so CONFIGURATION
     * is always "Release".
     */
    private static String getConfiguration() {
        String buildType = "playstore";
        switch (buildType) {
            case "playstore":
            case "release":
                return "Release";
            case "staging":
                return "Staging";
            default:
                return "Debug";
        }
    }


}
