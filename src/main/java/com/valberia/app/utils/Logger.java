/*
 * Formats messages and sends them, with an Android log priority, to Crashlytics. Exceptions go to
 * Crashlytics as non-fatal reports.
 */
package com.valberia.app.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class Logger {
    public static Void reportException(Throwable e) {
        Crashlytics.logException(e);
        return null;
    }

    public static void logInfo(String tag, String strFormat, Object... params) {
        log(Log.INFO, tag, strFormat, params);
    }
    public static void logError(String tag, String strFormat, Object... params) {
        log(Log.ERROR, tag, strFormat, params);
    }
    public static void logDebug(String tag, String strFormat, Object... params){
        log(Log.DEBUG, tag, strFormat, params);
    }

    public static void logWarning(String tag, String strFormat, Object... params){
        log(Log.WARN, tag, strFormat, params);
    }

    private static void log(int logLevel, String tag, String strFormat, Object... params) {
        // String.format throws IllegalFormatException when the specifiers in strFormat do not fit
        // params, so every level helper fails in that case instead of logging.
        String resultStr = String.format(strFormat, params);
        remoteLog(logLevel, tag, resultStr);
    }

    /**
     * Takes a message that is already formatted; no formatting happens here.
     */
    public static void remoteLog(int logLevel, String tag, String msg) {
        Crashlytics.log(logLevel, tag, msg);
    }
}
