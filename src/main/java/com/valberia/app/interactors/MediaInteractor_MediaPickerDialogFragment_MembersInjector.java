/*
 * Sets the permissionHelper field of a MediaPickerDialogFragment. The static setter accepts any
 * value, injectMembers passes this injector's own injected field, and the fragment's onCreate
 * starts injection through the activity component.
 */
package com.valberia.app.interactors;

import com.valberia.app.helpers.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Inject;

public final class MediaInteractor_MediaPickerDialogFragment_MembersInjector implements MembersInjector<MediaInteractor.MediaPickerDialogFragment> {
  @Override
  public void injectMembers(MediaInteractor.MediaPickerDialogFragment instance) {
    injectPermissionHelper(instance, permissionHelper);
  }

  public static void injectPermissionHelper(MediaInteractor.MediaPickerDialogFragment instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @Inject PermissionHelper permissionHelper;
}
