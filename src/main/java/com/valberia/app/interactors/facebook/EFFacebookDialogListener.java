/*
 * Callback for the outcome of a Facebook share dialog: success or failure.
 */
package com.valberia.app.interactors.facebook;

public interface EFFacebookDialogListener {
    void shareDidSuccess();
    void shareDidFail();
}
