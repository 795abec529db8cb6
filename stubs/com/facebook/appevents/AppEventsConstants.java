// Stand-in for the Facebook SDK: names of standard app events and parameters.
package com.facebook.appevents;

public class AppEventsConstants {
    public static final String EVENT_NAME_ACTIVATED_APP = "fb_mobile_activate_app";
    public static final String EVENT_PARAM_CONTENT_ID = "fb_content_id";
}
