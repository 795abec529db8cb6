/*
 * Supplies the FrontendFileManager instance to the Dagger graph. get() constructs it with the app
 * from appProvider, which fixes both frontend paths, then injects gson and assetsHelper. The
 * @Singleton scope of the class determines how often get() is actually called.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FrontendFileManager_Factory implements Factory<FrontendFileManager> {
  private final MembersInjector<FrontendFileManager> frontendFileManagerMembersInjector;
  private final Provider<ValbeRiaApp> appProvider;

  public FrontendFileManager_Factory(
      MembersInjector<FrontendFileManager> frontendFileManagerMembersInjector,
      Provider<ValbeRiaApp> appProvider) {
    // Checked only with assertions enabled.
    assert frontendFileManagerMembersInjector != null;
    this.frontendFileManagerMembersInjector = frontendFileManagerMembersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public FrontendFileManager get() {
    // The constructor needs only the app. gson and assetsHelper stay null until injectMembers runs
    // here, so no method that uses them may be called from the constructor.
    return MembersInjectors.injectMembers(
        frontendFileManagerMembersInjector, new FrontendFileManager(appProvider.get()));
  }

  public static Factory<FrontendFileManager> create(
      MembersInjector<FrontendFileManager> frontendFileManagerMembersInjector,
      Provider<ValbeRiaApp> appProvider) {
    return new FrontendFileManager_Factory(frontendFileManagerMembersInjector, appProvider);
  }
}
