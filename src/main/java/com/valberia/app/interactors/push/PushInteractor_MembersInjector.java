/*
 * Dagger members injector for PushInteractor that holds one provider for each injected field.
 * injectMembers rejects a null instance, then asks each provider for a value on every call,
 * assigning app before eventBus.
 */
package com.valberia.app.interactors.push;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PushInteractor_MembersInjector implements MembersInjector<PushInteractor> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<EventBus> eventBusProvider;

  public PushInteractor_MembersInjector(
      Provider<ValbeRiaApp> appProvider, Provider<EventBus> eventBusProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces later, in injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PushInteractor> create(
      Provider<ValbeRiaApp> appProvider, Provider<EventBus> eventBusProvider) {
    return new PushInteractor_MembersInjector(appProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PushInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
