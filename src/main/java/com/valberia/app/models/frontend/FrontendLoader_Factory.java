/*
 * Dagger Factory that builds a new FrontendLoader on each get. The members injector then fills its
 * eventBus field before the instance is returned.
 */
package com.valberia.app.models.frontend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FrontendLoader_Factory implements Factory<FrontendLoader> {
  private final MembersInjector<FrontendLoader> frontendLoaderMembersInjector;

  public FrontendLoader_Factory(MembersInjector<FrontendLoader> frontendLoaderMembersInjector) {  
    assert frontendLoaderMembersInjector != null;
    this.frontendLoaderMembersInjector = frontendLoaderMembersInjector;
  }

  @Override
  public FrontendLoader get() {  
    return MembersInjectors.injectMembers(frontendLoaderMembersInjector, new FrontendLoader());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<FrontendLoader> create(MembersInjector<FrontendLoader> frontendLoaderMembersInjector) {  
    return new FrontendLoader_Factory(frontendLoaderMembersInjector);
  }
}
