/*
 * Creates a PermissionHelper on each get call and sets its app and activity fields from two
 * providers before returning it.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.ui.activities.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final Provider<ValbeRiaApp> appProvider;

  private final Provider<MainActivity> activityProvider;

  public PermissionHelper_Factory(Provider<ValbeRiaApp> appProvider,
      Provider<MainActivity> activityProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionHelper get() {
    PermissionHelper instance = new PermissionHelper();
    // The app supplies the package name and PackageManager that hasPermissionInManifest uses to
    // read the declared permissions.
    PermissionHelper_MembersInjector.injectApp(instance, appProvider.get());
    // requestPermissionIfNeeded checks and requests permissions through this activity, so it must
    // be set before that method runs.
    PermissionHelper_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  // create only stores the providers; each get reads both again, so a new helper holds whatever
  // activity the provider returns at that time.
  public static PermissionHelper_Factory create(Provider<ValbeRiaApp> appProvider,
      Provider<MainActivity> activityProvider) {
    return new PermissionHelper_Factory(appProvider, activityProvider);
  }
}
