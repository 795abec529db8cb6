/*
 * Copies an app object and a MainActivity into a PermissionHelper's fields. injectMembers passes
 * this injector's own injected fields to the two static setters, and the setters can also be
 * called directly with any values.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.ui.activities.MainActivity;

import dagger.MembersInjector;

import javax.inject.Inject;

public final class PermissionHelper_MembersInjector implements MembersInjector<PermissionHelper> {
  @Override
  public void injectMembers(PermissionHelper instance) {
    injectApp(instance, app);
    injectActivity(instance, activity);
  }

  public static void injectApp(PermissionHelper instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectActivity(PermissionHelper instance, MainActivity activity) {
    instance.activity = activity;
  }

  @Inject ValbeRiaApp app;
  @Inject MainActivity activity;
}
