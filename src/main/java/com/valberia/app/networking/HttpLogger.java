/*
 * Forwards each line from the OkHttp logging interceptor to Logger.remoteLog at Log.VERBOSE,
 * tagged "HttpLogger".
 */
package com.valberia.app.networking;

import android.util.Log;

import com.valberia.app.utils.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger.remoteLog(Log.VERBOSE, "HttpLogger", message);
    }
}
