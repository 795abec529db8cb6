/*
 * Dagger factory for PushInteractor: get builds a new instance with the package-private
 * constructor and runs the members injector, which sets app and eventBus, before returning it.
 */
package com.valberia.app.interactors.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushInteractor_Factory implements Factory<PushInteractor> {
  private final MembersInjector<PushInteractor> pushInteractorMembersInjector;

  public PushInteractor_Factory(MembersInjector<PushInteractor> pushInteractorMembersInjector) {
    // The null check is an assert, so it applies only when assertions are enabled.
    assert pushInteractorMembersInjector != null;
    this.pushInteractorMembersInjector = pushInteractorMembersInjector;
  }

  @Override
  public PushInteractor get() {
    return MembersInjectors.injectMembers(pushInteractorMembersInjector, new PushInteractor());
  }

  public static Factory<PushInteractor> create(
      MembersInjector<PushInteractor> pushInteractorMembersInjector) {
    return new PushInteractor_Factory(pushInteractorMembersInjector);
  }
}
