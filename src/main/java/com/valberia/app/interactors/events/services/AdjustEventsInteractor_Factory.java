/*
 * Builds AdjustEventsInteractor objects for injection: each get call constructs a fresh instance
 * with the no-argument constructor, then fills its injected fields through the stored members
 * injector before returning it.
 */
package com.valberia.app.interactors.events.services;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdjustEventsInteractor_Factory implements Factory<AdjustEventsInteractor> {
  private final MembersInjector<AdjustEventsInteractor> adjustEventsInteractorMembersInjector;

  public AdjustEventsInteractor_Factory(
      MembersInjector<AdjustEventsInteractor> adjustEventsInteractorMembersInjector) {  
    assert adjustEventsInteractorMembersInjector != null;
    this.adjustEventsInteractorMembersInjector = adjustEventsInteractorMembersInjector;
  }

  @Override
  public AdjustEventsInteractor get() {  
    // The new instance is handed back only after the injector has set its app and adjustInstance
    // fields.
    return MembersInjectors.injectMembers(
        adjustEventsInteractorMembersInjector, new AdjustEventsInteractor());
  }

  public static Factory<AdjustEventsInteractor> create(
      MembersInjector<AdjustEventsInteractor> adjustEventsInteractorMembersInjector) {
    return new AdjustEventsInteractor_Factory(adjustEventsInteractorMembersInjector);
  }
}
