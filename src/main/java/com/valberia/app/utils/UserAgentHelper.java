/*
 * Builds the user-agent string for the web frontend. It combines the app version, OS release, SDK
 * level, device model and name, screen size in pixels, and a capability list. The app and the
 * package resolver are set by injection after construction, so both methods must run only on an
 * injected instance.
 */
package com.valberia.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.R;
import com.valberia.app.trackers.PackageResolver;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserAgentHelper {

    @Inject
    ValbeRiaApp app;

    @Inject
    PackageResolver packageResolver;

    @Inject
    public UserAgentHelper() {
    }

    /**
     * Returns the package's versionCode, or 0 when the package manager cannot find the app's own
     * package.
     */
    public int getVersion() {
        int version = 0;
        try {
            PackageInfo pInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // intentionally do nothing
        }
        return version;
    }

    public String getFrontendUserAgent(boolean iapSupported) {
        // Joins the resource array with ", " and then appends optional flags. For example,
        // ["a","b"] with iapSupported and no Google Fit gives "(a, b, iapv2)", while an empty
        // array with iapSupported gives "(, iapv2)".
        StringBuilder capabilityStringBuilder = new StringBuilder("");
        capabilityStringBuilder.append("(");
        String[] capabilities = app.getResources().getStringArray(R.array.capabilities);
        for (int i = 0; i < capabilities.length; i++) {
            capabilityStringBuilder.append(capabilities[i]);
            if (i != capabilities.length - 1) {
                capabilityStringBuilder.append(", ");
            }
        }

        if (iapSupported) {
            capabilityStringBuilder.append(", iapv2");
        }

        if (packageResolver.isGoogleFitInstalled()) {
            capabilityStringBuilder.append(", googlefit");
        }

        capabilityStringBuilder.append(")");

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Spaces in the model and device names become dashes, so the only spaces left separate the
        // prefix, the device part and the capability list.
        return "FM8fit-Android-playstore "
                + getVersion() + "/" +
                Build.VERSION.RELEASE + "-" +
                Build.VERSION.SDK_INT + "/" +
                Build.MODEL.replace(" ", "-") + "=" +
                Build.DEVICE.replace(" ", "-") + "/" +
                size.x + "x" + size.y + " " +
                capabilityStringBuilder.toString();
    }
}
