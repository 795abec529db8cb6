/*
 * Supplies FrontendInteractorImpl instances to the Dagger graph. The constructor takes no
 * arguments, so get() simply builds one and runs the members injector to set all five @Inject
 * fields before returning it.
 */
package com.valberia.app.interactors.frontend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FrontendInteractorImpl_Factory implements Factory<FrontendInteractorImpl> {
  private final MembersInjector<FrontendInteractorImpl> frontendInteractorImplMembersInjector;

  public FrontendInteractorImpl_Factory(
      MembersInjector<FrontendInteractorImpl> frontendInteractorImplMembersInjector) {
    // Checked only with assertions enabled.
    assert frontendInteractorImplMembersInjector != null;
    this.frontendInteractorImplMembersInjector = frontendInteractorImplMembersInjector;
  }

  @Override
  public FrontendInteractorImpl get() {
    // The fields are null between construction and injectMembers; the returned object is the same
    // instance, now fully injected.
    return MembersInjectors.injectMembers(
        frontendInteractorImplMembersInjector, new FrontendInteractorImpl());
  }

  public static Factory<FrontendInteractorImpl> create(
      MembersInjector<FrontendInteractorImpl> frontendInteractorImplMembersInjector) {
    return new FrontendInteractorImpl_Factory(frontendInteractorImplMembersInjector);
  }
}
