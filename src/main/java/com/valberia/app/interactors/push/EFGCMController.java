/*
 * Obtains a push registration token for the device through GoogleCloudMessaging, caches it in
 * private SharedPreferences with the app version code, and hands it once to a listener.
 * registerGCM reads the cached token first. A stored token is passed on at once, while an empty or
 * outdated one starts a background register call; that result is stored and then reported on the
 * main thread. The shared controller keeps the gcm client, the latest regId and the pending
 * listener between calls, and it drops the listener after its first callback.
 */
package com.valberia.app.interactors.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.valberia.app.Properties;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class EFGCMController {
    private static EFGCMController controller;

    static String TAG = "GCMController";

    GoogleCloudMessaging gcm;
    public String regId;

    private EFGCMListener listener;

    /**
     * Lazily creates the shared instance; the null check is not synchronized, so concurrent first
     * calls could each build one.
     */
    public static EFGCMController getInstance() {
        if (controller == null) {
            controller = new EFGCMController();
        }
        return controller;
    }

    /**
     * Returns the installed versionCode, which ties a stored token to the build that obtained it;
     * a missing package becomes a RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "I never expected this! Going down, going down!" + e);
            throw new RuntimeException(e);
        }
    }

    public void registerGCM(Context context, EFGCMListener listener) {
        // When Properties.isGenymotion() returns true, nothing is registered and the listener is
        // never called.
        if (!Properties.isGenymotion()) {
            String projectID = "YOUR_GCM_SENDER_ID";
            this.listener = listener;
            if (gcm == null)
                gcm = GoogleCloudMessaging.getInstance(context);
            regId = getRegistrationId(context);
            if (TextUtils.isEmpty(regId)) {
                registerInBackground(context, projectID);
            } else {
                reportTokenToServer(regId);
            }
        }
    }

    /**
     * Runs gcm.register off the main thread, so gcm must already be set by registerGCM before this
     * is called.
     */
    private void registerInBackground(final Context context, final String projectID) {
        new AsyncTask<Context, Void, String>() {
            @Override
            protected String doInBackground(Context... params) {
                String msg = "";
                try {

                    regId = gcm.register(projectID);
                    msg = "Device registered";
                    Log.e(TAG, msg);

                    // Persist the regID - no need to register again.
                    storeRegistrationId(context, regId);
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                    // Registration is not retried here.
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                Log.i(TAG, "returning registration ID");
                // Runs on the main thread after doInBackground and reports regId whatever the
                // outcome; after an IOException, regId still holds the empty value read from
                // preferences.
                reportTokenToServer(regId);
            }
        }.execute(context, null, null);
    }

    public void reportTokenToServer(String token) {
        // The listener is cleared after one call, so a later report does nothing until registerGCM
        // supplies a new listener.
        if (listener != null) {
            listener.onTokenRegistered(token);
            listener = null;
        }
    }

    private String getRegistrationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("GCMController", Context.MODE_PRIVATE);
        String registrationId = prefs.getString("regId", "");
        if (TextUtils.isEmpty(registrationId)) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        // The Integer.MIN_VALUE default makes a token saved without a version fail to match an
        // ordinary versionCode; for example, stored 12 and current 13 also return "" and force a
        // new registration.
        int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.e(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    final void storeRegistrationId(Context context, String regId) {
        // TAG holds "GCMController", the same preferences name that getRegistrationId reads; apply
        // writes asynchronously.
        SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("regId", regId);
        editor.putInt("appVersion", appVersion);
        editor.apply();
    }
}
