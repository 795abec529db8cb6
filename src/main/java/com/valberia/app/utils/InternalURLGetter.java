/*
 * Rewrites app links into the in-app web address, and makes sure a link carries the custom scheme.
 */
package com.valberia.app.utils;

public class InternalURLGetter {

    public static String getURL(String url) {
        String prepend = "https://app.example/a/index.html#/";
        String pattern = "app.example/a/#/";
        if (url.contains("http://" + pattern)) {
            return url.replace("http://" + pattern, prepend);
        } else if (url.contains("https://" + pattern)) {
            return url.replace("https://" + pattern, prepend);
        } else if (url.contains("valberia://")) {
            return url.replace("valberia://", prepend);
        }
        return null;
    }

    public static String getValberiaUrl(String url) {
        String returnUrl = url;
        // The prefix is added only when it is absent.
        if (!url.startsWith("valberia://")) {
             returnUrl = "valberia://" + url;
        }
        return returnUrl;
    }
}
