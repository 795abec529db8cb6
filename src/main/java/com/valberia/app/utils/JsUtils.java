/*
 * Builds script strings that call Ef.vent.trigger with an event name and a payload. The
 * media-status event wraps its status and data in JSON under error and data keys.
 */
package com.valberia.app.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsUtils {

    /**
     * Produces text like Ef.vent.trigger('native:media:status',
     * {"error":{..},"data":{"status":"play","data":{..}}}); and returns null if building the JSON
     * throws.
     */
    public static String getStatus(String event, JSONObject error, JSONObject data) {
        String returnEventTrigger = null;
        try {
            JSONObject status = new JSONObject();
            status.put("status", event);
            status.put("data", data);

            JSONObject params = new JSONObject();
            params.put("error", error);
            params.put("data", status);

            String callbackFormat = "'native:media:status', %s";
            String eventCallback = String.format(callbackFormat, params.toString());
            returnEventTrigger = getEfVentTrigger(eventCallback);
        } catch (JSONException e) {
            Logger.reportException(e);
        }
        return returnEventTrigger;
    }

    public static String getEfVentTrigger(String event, String data) {
        // The event is placed between single quotes exactly as given, and data is inserted raw, so
        // data must already be a script expression.
        String format = "'%s', %s";
        String strToSend = String.format(format, event, data);
        return getEfVentTrigger(strToSend);
    }

    public static String getEfVentTrigger(String dataToSend) {
        String format = "Ef.vent.trigger(%s);";
        return String.format(format, dataToSend);
    }

}
