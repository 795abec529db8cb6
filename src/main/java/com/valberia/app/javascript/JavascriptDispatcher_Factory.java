/*
 * Supplies JavascriptDispatcher instances for dependency injection. get constructs a new
 * dispatcher on each call and passes it through the stored MembersInjector, which fills its
 * injected fields before the dispatcher is returned. create is a static shortcut for the
 * constructor.
 */
package com.valberia.app.javascript;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JavascriptDispatcher_Factory implements Factory<JavascriptDispatcher> {
  private final MembersInjector<JavascriptDispatcher> javascriptDispatcherMembersInjector;

  public JavascriptDispatcher_Factory(MembersInjector<JavascriptDispatcher> javascriptDispatcherMembersInjector) {  
    // Checked only when Java assertions are enabled.
    assert javascriptDispatcherMembersInjector != null;
    this.javascriptDispatcherMembersInjector = javascriptDispatcherMembersInjector;
  }

  @Override
  public JavascriptDispatcher get() {  
    return MembersInjectors.injectMembers(javascriptDispatcherMembersInjector, new JavascriptDispatcher());
  }

  public static Factory<JavascriptDispatcher> create(MembersInjector<JavascriptDispatcher> javascriptDispatcherMembersInjector) {    
    return new JavascriptDispatcher_Factory(javascriptDispatcherMembersInjector);
  }
}
