/*
 * Builds FacebookShareLinkInteractor objects for injection: each get call makes a new instance,
 * which creates its own CallbackManager, then sets its activity field through the stored members
 * injector before returning it.
 */
package com.valberia.app.interactors.facebook;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FacebookShareLinkInteractor_Factory implements Factory<FacebookShareLinkInteractor> {
  private final MembersInjector<FacebookShareLinkInteractor> facebookShareLinkInteractorMembersInjector;

  public FacebookShareLinkInteractor_Factory(
      MembersInjector<FacebookShareLinkInteractor> facebookShareLinkInteractorMembersInjector) {  
    // The assert runs only with assertions enabled, so otherwise a null injector is stored and
    // fails on the first get call.
    assert facebookShareLinkInteractorMembersInjector != null;
    this.facebookShareLinkInteractorMembersInjector = facebookShareLinkInteractorMembersInjector;
  }

  @Override
  public FacebookShareLinkInteractor get() {  
    return MembersInjectors.injectMembers(
        facebookShareLinkInteractorMembersInjector, new FacebookShareLinkInteractor());
  }

  public static Factory<FacebookShareLinkInteractor> create(
      MembersInjector<FacebookShareLinkInteractor> facebookShareLinkInteractorMembersInjector) {
    return new FacebookShareLinkInteractor_Factory(facebookShareLinkInteractorMembersInjector);
  }
}
