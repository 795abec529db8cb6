/*
 * Sets FrontendLoader's eventBus field from an EventBus Provider. injectMembers does this for a
 * whole instance and rejects null, while the static injectEventBus sets only that field from any
 * provider passed in.
 */
package com.valberia.app.models.frontend;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FrontendLoader_MembersInjector implements MembersInjector<FrontendLoader> {
  private final Provider<EventBus> eventBusProvider;

  public FrontendLoader_MembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FrontendLoader> create(Provider<EventBus> eventBusProvider) {  
      return new FrontendLoader_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(FrontendLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether instances share one EventBus depends on
    // that provider.
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(FrontendLoader instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
