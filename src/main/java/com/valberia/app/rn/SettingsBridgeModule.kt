/*
 * Exposes to JavaScript a native module named Settings whose openSettings call opens the system
 * settings screen.
 */
package com.valberia.app.rn

import android.content.Intent
import android.provider.Settings

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class SettingsBridgeModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "Settings"

    @ReactMethod
    fun openSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS).apply {
            // Required because the activity is started from the application context, not from an
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }

        // Starting only when an activity resolves avoids ActivityNotFoundException; JavaScript
        // gets no result either way.
        if (intent.resolveActivity(reactContext.packageManager) != null) {
            reactContext.startActivity(intent)
        }
    }
}
