package com.valberia.app.helpers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.ui.activities.MainActivity;

/**
 * Provides a helper class for asking for permission safely.
 */
public class PermissionHelper {
    /**
     * Both fields are set after construction and must be present before requestPermissionIfNeeded
     * runs.
     */
    ValbeRiaApp app;
    MainActivity activity;

    public PermissionHelper() {
    }

    /**
     * Request a permission if needed. requestCode is returned in onRequestPermissionsResult
     *
     * @param permission The permission to request
     * @param requestCode An int to identify request
     * @return true if permission is requested false otherwise
     */
    public boolean requestPermissionIfNeeded(String permission, int requestCode) {
        // Returns false without prompting below API 23, where permissions are granted at install
        // time. It also does so for permissions the manifest does not declare, and for permissions
        // already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || !hasPermissionInManifest(permission)
                || ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Reached only on API 23 or later, where Activity.requestPermissions exists. The result
        // arrives in onRequestPermissionsResult with requestCode.
        activity.requestPermissions(new String[]{permission}, requestCode);
        return true;
    }

    /** Checks whether the permission is declared in the app's manifest.
     */
    private boolean hasPermissionInManifest(String permissionName) {
        final String packageName = app.getPackageName();
        try {
            // Asks the package manager for this app's own package, including its requested
            // permissions.
            final PackageInfo packageInfo = app.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            final String[] declaredPermissions = packageInfo.requestedPermissions;
            if (declaredPermissions != null && declaredPermissions.length > 0) {
                for (String p : declaredPermissions) {
                    // The match is exact and case-sensitive against the declared permission name.
                    if (p.equals(permissionName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Also reached when the package lookup fails, so the caller treats that as not declared
        // and does not prompt.
        return false;
    }

}
