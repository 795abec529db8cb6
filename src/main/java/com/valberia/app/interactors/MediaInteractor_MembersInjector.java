/*
 * Assigns fileHelper and mActivity on a MediaInteractor. MediaInteractor_Factory calls the two
 * static setters right after construction, and injectMembers does the same with this injector's
 * own fields. Both fields must be set before requestMedia or onActivityResult runs.
 */
package com.valberia.app.interactors;

import com.valberia.app.helpers.FileHelper;
import com.valberia.app.ui.activities.MainActivity;

import dagger.MembersInjector;

import javax.inject.Inject;

public final class MediaInteractor_MembersInjector implements MembersInjector<MediaInteractor> {
  @Override
  public void injectMembers(MediaInteractor instance) {
    injectFileHelper(instance, fileHelper);
    injectMActivity(instance, mActivity);
  }

  public static void injectFileHelper(MediaInteractor instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }

  public static void injectMActivity(MediaInteractor instance, MainActivity mActivity) {
    instance.mActivity = mActivity;
  }

  @Inject FileHelper fileHelper;
  @Inject MainActivity mActivity;
}
