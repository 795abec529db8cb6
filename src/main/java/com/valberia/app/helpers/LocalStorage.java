package com.valberia.app.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * sharedPref is not set by the constructor and must be injected before getUserId or getUserEmail
 * is called, or they throw NullPointerException.
 */
public class LocalStorage {

    SharedPreferences sharedPref;
    private final SharedPreferences.Editor mEditor;

    @SuppressLint("CommitPrefEdits")
    public LocalStorage(SharedPreferences sharedPref) {
        // One editor is kept and reused for every write; apply() persists its changes
        // asynchronously.
        mEditor = sharedPref.edit();
    }

    /** Stores the user id and email
     */
    public void onUserIdentified(String userId, String email) {
        mEditor.putString("user_id", userId);
        mEditor.putString("user_email", email);
        mEditor.apply();
    }

    public String getUserId() {
        return getString("user_id");
    }

    public String getUserEmail() {
        return getString("user_email");
    }

    private String getString(String key) {
        // Returns null when the key has never been stored.
        return sharedPref.getString(key, null);
    }

    /**
     * Reads the default preferences for context and falls back to currentLocale when nothing is
     * stored.
     */
    String getSelectedLang(Context context, String currentLocale) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("selected_language", currentLocale);
    }

    void storeSelectedLang(String lang) {
        mEditor.putString("selected_language", lang);
        mEditor.apply();
    }
}
