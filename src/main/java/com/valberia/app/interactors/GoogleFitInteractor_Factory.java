/*
 * Creates GoogleFitInteractor for dependency injection: the constructor receives the application
 * from appProvider, then the members injector fills the four injected fields. Because injection
 * follows construction, those fields are still null while the constructor runs, which is why it
 * uses only the application.
 */
package com.valberia.app.interactors;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoogleFitInteractor_Factory implements Factory<GoogleFitInteractor> {
  private final MembersInjector<GoogleFitInteractor>
      googleFitInteractorMembersInjector;
  private final Provider<ValbeRiaApp> appProvider;

  public GoogleFitInteractor_Factory(
      MembersInjector<GoogleFitInteractor> googleFitInteractorMembersInjector,
      Provider<ValbeRiaApp> appProvider) {  
    // These checks run only when Java assertions are enabled.
    assert googleFitInteractorMembersInjector != null;
    this.googleFitInteractorMembersInjector = googleFitInteractorMembersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleFitInteractor get() {  
    // A new instance is built on every get() call; this factory holds no cached instance.
    return MembersInjectors.injectMembers(
        googleFitInteractorMembersInjector, new GoogleFitInteractor(appProvider.get()));
  }

  public static Factory<GoogleFitInteractor> create(
      MembersInjector<GoogleFitInteractor> googleFitInteractorMembersInjector,
      Provider<ValbeRiaApp> appProvider) {  
    return new GoogleFitInteractor_Factory(googleFitInteractorMembersInjector, appProvider);
  }
}
