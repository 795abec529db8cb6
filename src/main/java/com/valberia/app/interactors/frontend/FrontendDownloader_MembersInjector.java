/*
 * Sets the injected fields on an already constructed FrontendDownloader. The API is wrapped as a
 * Lazy so it is fetched on demand, while the file manager is taken from its provider immediately.
 * Both providers are held for the life of the injector.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.networking.AppResourcesAPI;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FrontendDownloader_MembersInjector
    implements MembersInjector<FrontendDownloader> {
  private final Provider<AppResourcesAPI> apiProvider;
  private final Provider<FrontendFileManager> frontendFileManagerProvider;

  public FrontendDownloader_MembersInjector(
      Provider<AppResourcesAPI> apiProvider,
      Provider<FrontendFileManager> frontendFileManagerProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert frontendFileManagerProvider != null;
    this.frontendFileManagerProvider = frontendFileManagerProvider;
  }

  public static MembersInjector<FrontendDownloader> create(
      Provider<AppResourcesAPI> apiProvider,
      Provider<FrontendFileManager> frontendFileManagerProvider) {
    return new FrontendDownloader_MembersInjector(apiProvider, frontendFileManagerProvider);
  }

  @Override
  public void injectMembers(FrontendDownloader instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls apiProvider at most once per Lazy, on the first get(), and caches the
    // result for later calls.
    instance.lazyApi = DoubleCheck.lazy(apiProvider);
    // Resolved eagerly, unlike the API.
    instance.frontendFileManager = frontendFileManagerProvider.get();
  }
}
