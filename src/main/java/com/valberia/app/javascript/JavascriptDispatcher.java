/*
 * Turns JavaScript source into a JavascriptLoadEvent posted on the injected EventBus. It first
 * wraps the snippet so that it runs inside Raven.context with the command attached as extra data.
 */
package com.valberia.app.javascript;

import android.text.TextUtils;

import com.valberia.app.events.JavascriptLoadEvent;
import com.valberia.app.utils.Logger;
import com.valberia.app.utils.StringEscapeUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JavascriptDispatcher {

    @Inject EventBus eventBus;

    @Inject
    public JavascriptDispatcher() {

    }

    public void evaluateJavascript(String jsCode) {
        // Null or empty code is skipped, and an IOException from wrapping is reported through
        // Logger with nothing posted.
        if (!TextUtils.isEmpty(jsCode)) {
            try {
                loadJavascript(wrapWithExceptionLogger(jsCode));
            } catch (IOException ex) {
                Logger.reportException(ex);
            }
        }
    }

    private String wrapWithExceptionLogger(String js) throws IOException {
            // The escaped text is inserted twice into single-quoted literals: once as extra.cmd
            // and once as the argument to eval.
            String cmd = StringEscapeUtils.escapeJavaScript(js);
            return String.format("Raven.context(" +
                    "{logger: 'NativeBridge', level: 'error', extra: {cmd: '%s'}}, " +
                    "function () { eval('%s'); });", cmd, cmd);
    }

    public void loadJavascript(String jsCode) {
        eventBus.post(new JavascriptLoadEvent(jsCode));
    }
}
