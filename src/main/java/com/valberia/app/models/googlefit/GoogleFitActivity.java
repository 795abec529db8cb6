/*
 * Converts an activity name into an activity identifier string by exact, case-sensitive comparison
 * against a fixed list of names. Any name not in the list yields "unknown".
 */
package com.valberia.app.models.googlefit;

public class GoogleFitActivity {


    /**
     * name must not be null, since name.equals is called on it first. Because matches are exact,
     * "Walk" or "walk " falls through to "unknown". Several inputs share one output: "paddle
     * tennis" gives "tennis", and "bikram yoga" gives "yoga".
     */
    public static String activityFromName(String name) {
        // Kept as the result when no branch matches, including for an empty string.
        String result = "unknown";
        if (name.equals("bicycle")) {
            result = "biking";
        } else if (name.equals("run")) {
            result = "running";
        } else if (name.equals("walk")) {
            result = "walking";
        } else if (name.equals("aerobics")) {
            result = "aerobics";
        } else if (name.equals("dancing")) {
            result = "dancing";
        } else if (name.equals("spinning")) {
            // Spinning maps to a dotted sub-value of biking rather than to plain "biking".
            result = "biking.spinning";
        } else if (name.equals("yoga")) {
            result = "yoga";
        } else if (name.equals("zumba")) {
            result = "zumba";
        } else if (name.equals("walk")) {
            result = "walking";
        } else if (name.equals("intense cardio")) {
            // Names with no closer match, such as the cardio, crossfit, weight lifting and 1-on-1
            // sports names, all map to the catch-all "other".
            result = "other";
        } else if (name.equals("light cardio")) {
            result = "other";
        } else if (name.equals("1-on-1 sports")) {
            result = "other";
        } else if (name.equals("team sports")) {
            result = "team_sports";
        } else if (name.equals("water sports")) {
            // Water sports map to the open-water swimming value, not to plain "swimming".
            result = "swimming.open_water";
        } else if (name.equals("boxing")) {
            result = "boxing";
        } else if (name.equals("climbing")) {
            result = "rock_climbing";
        } else if (name.equals("golf")) {
            result = "golf";
        } else if (name.equals("hiking")) {
            result = "hiking";
        } else if (name.equals("horseback riding")) {
            result = "horseback_riding";
        } else if (name.equals("martial arts")) {
            result = "martial_arts";
        } else if (name.equals("sexual activity")) {
            result = "other";
        } else if (name.equals("skating")) {
            result = "skating";
        } else if (name.equals("ski")) {
            result = "skiing";
        } else if (name.equals("squash")) {
            result = "squash";
        } else if (name.equals("surf")) {
            result = "surfing";
        } else if (name.equals("swimming")) {
            result = "swimming";
        } else if (name.equals("tennis")) {
            result = "tennis";
        } else if (name.equals("sailing")) {
            result = "sailing";
        } else if (name.equals("paddle tennis")) {
            result = "tennis";
        } else if (name.equals("bikram yoga")) {
            result = "yoga";
        } else if (name.equals("elliptical machine")) {
            result = "elliptical";
        } else if (name.equals("crossfit")) {
            result = "other";
        } else if (name.equals("intense weight lifting")) {
            result = "other";
        } else if (name.equals("moderate weight lifting")) {
            result = "other";
        }
        return result;
    }
}
