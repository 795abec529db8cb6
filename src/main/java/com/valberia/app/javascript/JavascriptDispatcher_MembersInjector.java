/*
 * Fills the eventBus field of an existing JavascriptDispatcher from a Provider. Each injectMembers
 * call asks the provider again, so whether dispatchers share one EventBus depends on that
 * provider. A null instance is rejected with NullPointerException.
 */
package com.valberia.app.javascript;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class JavascriptDispatcher_MembersInjector implements MembersInjector<JavascriptDispatcher> {
  private final Provider<EventBus> eventBusProvider;

  public JavascriptDispatcher_MembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<JavascriptDispatcher> create(Provider<EventBus> eventBusProvider) {    
    return new JavascriptDispatcher_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(JavascriptDispatcher instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
