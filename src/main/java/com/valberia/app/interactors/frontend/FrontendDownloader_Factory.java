/*
 * Supplies FrontendDownloader instances to the Dagger graph. get() builds one with the app taken
 * from appProvider, then runs the members injector over it so that lazyApi and frontendFileManager
 * are set before the instance is handed out.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FrontendDownloader_Factory implements Factory<FrontendDownloader> {
  private final MembersInjector<FrontendDownloader> frontendDownloaderMembersInjector;
  private final Provider<ValbeRiaApp> appProvider;

  public FrontendDownloader_Factory(
      MembersInjector<FrontendDownloader> frontendDownloaderMembersInjector,
      Provider<ValbeRiaApp> appProvider) {
    // Asserts only run when the JVM has assertions enabled, so null providers are not rejected
    // otherwise.
    assert frontendDownloaderMembersInjector != null;
    this.frontendDownloaderMembersInjector = frontendDownloaderMembersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public FrontendDownloader get() {
    // injectMembers fills the fields of the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        frontendDownloaderMembersInjector, new FrontendDownloader(appProvider.get()));
  }

  /**
   * Static entry point the component uses to wire this factory with its providers.
   */
  public static Factory<FrontendDownloader> create(
      MembersInjector<FrontendDownloader> frontendDownloaderMembersInjector,
      Provider<ValbeRiaApp> appProvider) {
    return new FrontendDownloader_Factory(frontendDownloaderMembersInjector, appProvider);
  }
}
