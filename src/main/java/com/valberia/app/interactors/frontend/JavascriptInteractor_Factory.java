/*
 * Supplies JavascriptInteractor instances. get() builds one with the empty constructor and passes
 * it through the members injector, so each returned instance already has its @Inject fields set.
 * Every get() call yields a new instance, since the factory keeps no cache.
 */
package com.valberia.app.interactors.frontend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JavascriptInteractor_Factory implements Factory<JavascriptInteractor> {
  private final MembersInjector<JavascriptInteractor> javascriptInteractorMembersInjector;

  public JavascriptInteractor_Factory(MembersInjector<JavascriptInteractor> javascriptInteractorMembersInjector) {  
    assert javascriptInteractorMembersInjector != null;
    this.javascriptInteractorMembersInjector = javascriptInteractorMembersInjector;
  }

  @Override
  public JavascriptInteractor get() {  
    return MembersInjectors.injectMembers(javascriptInteractorMembersInjector, new JavascriptInteractor());
  }

  public static Factory<JavascriptInteractor> create(MembersInjector<JavascriptInteractor> javascriptInteractorMembersInjector) {  
    return new JavascriptInteractor_Factory(javascriptInteractorMembersInjector);
  }
}
