/*
 * Fills the injected fields of an AdjustEventsInteractor from two providers, one for the
 * application object and one for the AdjustInstance. Each injectMembers call asks both providers
 * again and assigns their values straight to the package-visible fields.
 */
package com.valberia.app.interactors.events.services;

import com.adjust.sdk.AdjustInstance;
import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustEventsInteractor_MembersInjector implements MembersInjector<AdjustEventsInteractor> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<AdjustInstance> adjustInstanceProvider;

  public AdjustEventsInteractor_MembersInjector(
      Provider<ValbeRiaApp> appProvider, Provider<AdjustInstance> adjustInstanceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at the first injectMembers call.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert adjustInstanceProvider != null;
    this.adjustInstanceProvider = adjustInstanceProvider;
  }

  public static MembersInjector<AdjustEventsInteractor> create(
      Provider<ValbeRiaApp> appProvider, Provider<AdjustInstance> adjustInstanceProvider) {
    return new AdjustEventsInteractor_MembersInjector(appProvider, adjustInstanceProvider);
  }

  @Override
  public void injectMembers(AdjustEventsInteractor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.app = appProvider.get();
    instance.adjustInstance = adjustInstanceProvider.get();
  }
}
