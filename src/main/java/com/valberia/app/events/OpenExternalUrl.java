/*
 * Carries a final URL string, set once and read through getUrl.
 */
package com.valberia.app.events;

public class OpenExternalUrl {
    private final String url;

    public OpenExternalUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
