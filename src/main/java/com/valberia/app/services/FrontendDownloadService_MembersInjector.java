/*
 * Fills the two @Inject fields of a FrontendDownloadService from providers, asking each provider
 * once on every injectMembers call. create only wraps the constructor, which stores both
 * providers. A null target is rejected with a NullPointerException before any field is written.
 */
package com.valberia.app.services;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.frontend.FrontendInteractorImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrontendDownloadService_MembersInjector implements MembersInjector<FrontendDownloadService> {
  private final Provider<FrontendInteractorImpl> frontendInteractorProvider;
  private final Provider<ValbeRiaApp> appProvider;

  public FrontendDownloadService_MembersInjector(
      Provider<FrontendInteractorImpl> frontendInteractorProvider,
      Provider<ValbeRiaApp> appProvider) {  
    // Asserts run only when assertions are enabled. Otherwise a null provider is stored as is and
    // fails later, inside injectMembers.
    assert frontendInteractorProvider != null;
    this.frontendInteractorProvider = frontendInteractorProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<FrontendDownloadService> create(
      Provider<FrontendInteractorImpl> frontendInteractorProvider,
      Provider<ValbeRiaApp> appProvider) {  
    return new FrontendDownloadService_MembersInjector(frontendInteractorProvider, appProvider);
  }

  @Override
  public void injectMembers(FrontendDownloadService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.frontendInteractor = frontendInteractorProvider.get();
    instance.app = appProvider.get();
  }
}
