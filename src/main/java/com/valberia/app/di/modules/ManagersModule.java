/*
 * Hands out Android system objects. The package and asset managers come straight from the
 * application. The sensor, audio and telephony services are looked up by their Context constant
 * and cast. The two cookie managers come from their static accessors, and only CookieSyncManager
 * needs the app passed in.
 */
package com.valberia.app.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.valberia.app.ValbeRiaApp;

public class ManagersModule {
    PackageManager providePackageManager(ValbeRiaApp application) {
        return application.getPackageManager();
    }

    AssetManager provideAssetManager(ValbeRiaApp application) {
        return application.getAssets();
    }

    SensorManager provideSensorManager(ValbeRiaApp application) {
        // getSystemService returns Object, so the cast fixes the type; the Context constant and
        // the cast must name the same service or a ClassCastException follows.
        return (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
    }

    AudioManager provideAudioManager(ValbeRiaApp app) {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    CookieManager provideCookieManager() {
        return CookieManager.getInstance();
    }

    /**
     * The annotation only silences the warning for the deprecated CookieSyncManager and its
     * createInstance call.
     */
    @SuppressWarnings("deprecation")
    CookieSyncManager provideCookieSyncManager(ValbeRiaApp app) {
        return CookieSyncManager.createInstance(app);
    }

    TelephonyManager provideTelephonyManager(ValbeRiaApp app) {
        return (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
