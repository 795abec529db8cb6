/*
 * Builds MediaInteractor instances for dependency injection. Each get call constructs a new
 * MediaInteractor with its no-argument constructor, then sets fileHelper and mActivity through the
 * static setters of MediaInteractor_MembersInjector, using fresh values from the two providers.
 * Nothing is cached, so each get returns a separate interactor with its own request state.
 */
package com.valberia.app.interactors;

import com.valberia.app.helpers.FileHelper;
import com.valberia.app.ui.activities.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaInteractor_Factory implements Factory<MediaInteractor> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<MainActivity> mActivityProvider;

  public MediaInteractor_Factory(
      Provider<FileHelper> fileHelperProvider,
      Provider<MainActivity> mActivityProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public MediaInteractor get() {
    MediaInteractor instance = new MediaInteractor();
    MediaInteractor_MembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    MediaInteractor_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  public static MediaInteractor_Factory create(
      Provider<FileHelper> fileHelperProvider,
      Provider<MainActivity> mActivityProvider) {
    return new MediaInteractor_Factory(fileHelperProvider, mActivityProvider);
  }
}
