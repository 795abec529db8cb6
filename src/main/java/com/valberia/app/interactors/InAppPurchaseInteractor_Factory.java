/*
 * Supplies InAppPurchaseInteractor instances by calling the no-argument constructor and then
 * filling the fields through the members injector.
 */
package com.valberia.app.interactors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InAppPurchaseInteractor_Factory implements Factory<InAppPurchaseInteractor> {
  private final MembersInjector<InAppPurchaseInteractor> inAppPurchaseInteractorMembersInjector;

  public InAppPurchaseInteractor_Factory(
      MembersInjector<InAppPurchaseInteractor> inAppPurchaseInteractorMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert inAppPurchaseInteractorMembersInjector != null;
    this.inAppPurchaseInteractorMembersInjector = inAppPurchaseInteractorMembersInjector;
  }

  @Override
  public InAppPurchaseInteractor get() {
    // Builds a new instance on each call; its fields are injected before it is returned.
    return MembersInjectors.injectMembers(
        inAppPurchaseInteractorMembersInjector, new InAppPurchaseInteractor());
  }

  public static Factory<InAppPurchaseInteractor> create(
      MembersInjector<InAppPurchaseInteractor> inAppPurchaseInteractorMembersInjector) {
    return new InAppPurchaseInteractor_Factory(inAppPurchaseInteractorMembersInjector);
  }
}
