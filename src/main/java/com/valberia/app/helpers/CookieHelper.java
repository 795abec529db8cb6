/*
 * Wraps the WebView cookie store: it starts and stops legacy syncing, checks for a session cookie,
 * clears all cookies and persists them to storage. clearCookies chooses its steps by API level,
 * and both branches end in flush. flush runs this object's run method on a new background thread.
 * run persists through CookieManager.flush when no CookieSyncManager was injected and through
 * CookieSyncManager.sync otherwise.
 */
package com.valberia.app.helpers;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is used to manage the webView cookies
 */
@Singleton
public class CookieHelper implements Runnable {

    @Inject CookieSyncManager cookieSyncManager;
    @SuppressWarnings("deprecation")
    @Inject CookieManager cookieManager;
    /**
     * Holds only the most recent flush thread. Each flush replaces it and run resets it to null
     * when done, so it does not track how many flushes are pending.
     */
    private Thread thread;

    @Inject
    public CookieHelper() {}

    @SuppressWarnings("deprecation")
    public void startSync() {
        if(cookieSyncManager != null) {
            cookieSyncManager.startSync();
        }
    }

    @SuppressWarnings("deprecation")
    public void stopSync() {
        if(cookieSyncManager != null) {
            cookieSyncManager.stopSync();
        }
    }

    /**
     * True when the cookie manager returns any cookie for the webapp.example host; the cookie's
     * value is not inspected.
     */
    public boolean hasSession() {
        return cookieManager.getCookie("webapp.example") != null;
    }

    /**
     * Clear all cookies from the webView
     * */
    @SuppressWarnings("deprecation")
    public void clearCookies() {
        // From Lollipop on, removeAllCookies runs asynchronously with no callback. Older versions
        // remove all cookies and then session cookies synchronously, between startSync and
        // stopSync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(null);

            flush();
        } else {
            startSync();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            stopSync();

            flush();
        }
    }

    public void flush() {
        thread = new Thread(this);
        thread.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void run() {
        // The null check, not the API level, picks the path, so an injected CookieSyncManager is
        // used even on Lollipop and later.
        if(cookieSyncManager == null) {
            cookieManager.flush();
        }else {
            cookieSyncManager.sync();
        }

        thread = null;
    }

}
