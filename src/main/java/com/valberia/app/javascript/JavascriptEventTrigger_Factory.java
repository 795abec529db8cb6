/*
 * Supplies JavascriptEventTrigger instances for dependency injection. get builds a fresh trigger
 * each time and runs the stored MembersInjector on it, so gson and javascriptDispatcher are set
 * before it is returned. create wraps the constructor.
 */
package com.valberia.app.javascript;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JavascriptEventTrigger_Factory implements Factory<JavascriptEventTrigger> {
  private final MembersInjector<JavascriptEventTrigger> javascriptEventTriggerMembersInjector;

  public JavascriptEventTrigger_Factory(
      MembersInjector<JavascriptEventTrigger> javascriptEventTriggerMembersInjector) {  
    // Checked only when Java assertions are enabled.
    assert javascriptEventTriggerMembersInjector != null;
    this.javascriptEventTriggerMembersInjector = javascriptEventTriggerMembersInjector;
  }

  @Override
  public JavascriptEventTrigger get() {  
    return MembersInjectors.injectMembers(
        javascriptEventTriggerMembersInjector, new JavascriptEventTrigger());
  }

  public static Factory<JavascriptEventTrigger> create(
      MembersInjector<JavascriptEventTrigger> javascriptEventTriggerMembersInjector) {    
    return new JavascriptEventTrigger_Factory(javascriptEventTriggerMembersInjector);
  }
}
