/*
 * Sets the five dependency fields of a FrontendInteractorImpl from providers handed in at
 * construction. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers. That method calls get() on each provider once per call, in field order, and
 * assigns each result directly to a package-visible field of the instance.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.helpers.AssetsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FrontendInteractorImpl_MembersInjector implements MembersInjector<FrontendInteractorImpl> {
  private final Provider<ValbeRiaApp> appProvider;

  private final Provider<AssetsHelper> assetsHelperProvider;

  private final Provider<FrontendDownloader> downloaderProvider;

  private final Provider<FrontendFileManager> frontendFileManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public FrontendInteractorImpl_MembersInjector(
      Provider<ValbeRiaApp> appProvider,
      Provider<AssetsHelper> assetsHelperProvider,
      Provider<FrontendDownloader> downloaderProvider,
      Provider<FrontendFileManager> frontendFileManagerProvider,
      Provider<EventBus> eventBusProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // stored, and it fails later with a NullPointerException inside injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert assetsHelperProvider != null;
    this.assetsHelperProvider = assetsHelperProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert frontendFileManagerProvider != null;
    this.frontendFileManagerProvider = frontendFileManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FrontendInteractorImpl> create(
      Provider<ValbeRiaApp> appProvider,
      Provider<AssetsHelper> assetsHelperProvider,
      Provider<FrontendDownloader> downloaderProvider,
      Provider<FrontendFileManager> frontendFileManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new FrontendInteractorImpl_MembersInjector(appProvider, assetsHelperProvider, downloaderProvider, frontendFileManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FrontendInteractorImpl instance) {
    // A null target is rejected up front, so no provider is asked for an instance that would be
    // thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one provider's get() throws, the fields after it stay unassigned.
    instance.app = appProvider.get();
    instance.assetsHelper = assetsHelperProvider.get();
    instance.downloader = downloaderProvider.get();
    instance.frontendFileManager = frontendFileManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
