/*
 * Carries a script string and an optional WebView ValueCallback that receives the script's String
 * result. The one-argument constructor passes null as the callback, so consumers must allow
 * getResultCallback to return null. toString shows only the script, not the callback.
 */
package com.valberia.app.events;

import android.webkit.ValueCallback;

public class JavascriptLoadEvent {

    private final String script;
    private ValueCallback<String> resultCallback;

    public JavascriptLoadEvent(String script, ValueCallback<String> resultCallback) {
        this.script = script;
        this.resultCallback = resultCallback;
    }

    public JavascriptLoadEvent(String script) {
        this(script, null);
    }

    public String getScript() {
        return script;
    }

    public ValueCallback<String> getResultCallback() {
        return resultCallback;
    }

    @Override
    public String toString() {
        return "JavascriptLoadEvent{" +
                "script='" + script + '\'' +
                '}';
    }
}
