/*
 * Describes a request for a photo or a video by identifier. Instances come only from the two
 * factory methods, so the type is always one of the two request constants. A request also carries
 * an optional redirect target and a source label, and it implements Serializable.
 */
package com.valberia.app.models.media;

import java.io.Serializable;

public class MediaRequest implements Serializable {

    public static final int REQUEST_TYPE_VIDEO = 1000;
    public static final int REQUEST_TYPE_PHOTO = 1001;
    public static final String REDIRECT_TO = "redirect_to";

    private int type;
    private String identifier;
    private String redirectTo;
    private String source;

    /**
     * The constructor is private so every request goes through photoRequest or videoRequest. The
     * source starts as "frontend" until setSource replaces it.
     */
    private MediaRequest(int type, String identifier) {
        this.type = type;
        this.identifier = identifier;
        this.source = "frontend";
    }

    public static MediaRequest photoRequest(String identifier) {
        return new MediaRequest(REQUEST_TYPE_PHOTO, identifier);
    }

    public static MediaRequest videoRequest(String identifier) {
        return new MediaRequest(REQUEST_TYPE_VIDEO, identifier);
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getType() {
        return type;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    /**
     * redirectTo stays null unless it is set after creation.
     */
    public void setRedirectTo(String redirectTo) {
        this.redirectTo = redirectTo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
