/*
 * Carries a url string, set in the constructor and returned by getUrl.
 */
package com.valberia.app.events;

public class OpenMailEvent {
    private String url;

    public OpenMailEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
