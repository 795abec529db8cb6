/*
 * Answers whether particular apps are installed or enabled, and whether an in-app purchase service
 * can be resolved, by querying the injected PackageManager. Each fixed-name check delegates to
 * isPackageInstalled, which turns the manager's not-found exception into false. Both fields are
 * filled by member injection after the empty constructor runs, so no method works until injection
 * has happened.
 */
package com.valberia.app.trackers;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.valberia.app.helpers.IntentProvider;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PackageResolver {
    @Inject
    PackageManager packageManager;

    @Inject
    IntentProvider intentProvider;

    @Inject
    public PackageResolver() {
    }

    public boolean isChromecastInstalled() {
        return isPackageInstalled("com.google.android.apps.chromecast.app");
    }

    public boolean isGoogleFitInstalled() {
        return isPackageInstalled("com.google.android.apps.fitness");
    }

    public boolean isSamsungHealthInstalled() {
        return isPackageInstalled("com.sec.android.app.shealth");
    }

    public boolean isSpotifyInstalled() {
        return isPackageInstalled("com.spotify.music");
    }

    public boolean isGoogleMusicInstalled() {
        return isPackageInstalled("com.google.android.music");
    }

    public boolean isAppleMusicInstalled() {
        return isPackageInstalled("com.apple.android.music");
    }

    public boolean isPandoraInstalled() {
        return isPackageInstalled("com.pandora.android");
    }

    public boolean isGoogleNowInstalled() {
        return isPackageInstalled("com.google.android.launcher");
    }

    /**
     * Resolves the purchase service intent against installed services and is true when at least
     * one service answers it; a null or empty result list gives false.
     */
    public boolean isIapAvailable() {

        Intent iapService = intentProvider.getIapServiceIntent();

        List<ResolveInfo> resolveInfos =
                packageManager.queryIntentServices(iapService, PackageManager.GET_META_DATA);

        return resolveInfos != null && resolveInfos.size() > 0;
    }

    /**
     * Any installed package counts, whether enabled or not. GET_ACTIVITIES only adds activity data
     * to a result that is discarded, and a NameNotFoundException maps to false.
     */
    public boolean isPackageInstalled(String packageName) {
        boolean installed;

        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Reads the enabled flag from the application info. A missing package leaves the default
     * false, so false means either disabled or not installed.
     */
    public boolean isPackageEnabled(String packageName) {
        boolean enabled = false;

        ApplicationInfo info;

        try {
            info = packageManager.getApplicationInfo(packageName, 0);
            enabled = info.enabled;

        } catch (PackageManager.NameNotFoundException e) {
        }

        return enabled;
    }
}
