/*
 * Lets other code obtain the activity's WebView without depending on the activity class.
 */
package com.valberia.app.ui.activities;

import android.webkit.WebView;

public interface IMainActivityInterface {
    WebView getWebView();
}
