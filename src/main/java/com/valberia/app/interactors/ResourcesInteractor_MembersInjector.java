/*
 * Dagger members injector for ResourcesInteractor that fills its app, AppResourcesAPI and EventBus
 * fields from three providers. It is used after construction, because the interactor's constructor
 * takes no arguments and those fields cannot be set there.
 */
package com.valberia.app.interactors;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.networking.AppResourcesAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ResourcesInteractor_MembersInjector implements MembersInjector<ResourcesInteractor> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<AppResourcesAPI> appResourcesAPIProvider;
  private final Provider<EventBus> eventBusProvider;
  
  /**
   * The asserts check for null providers only when Java assertions are enabled.
   */
  public ResourcesInteractor_MembersInjector(Provider<ValbeRiaApp> appProvider, Provider<AppResourcesAPI> appResourcesAPIProvider, Provider<EventBus> eventBusProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
    assert appResourcesAPIProvider != null;
    this.appResourcesAPIProvider = appResourcesAPIProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ResourcesInteractor> create(Provider<ValbeRiaApp> appProvider, Provider<AppResourcesAPI> appResourcesAPIProvider, Provider<EventBus> eventBusProvider) {    
    return new ResourcesInteractor_MembersInjector(appProvider, appResourcesAPIProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ResourcesInteractor instance) {  
    // Fails fast with a message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection; whether it returns a shared object depends on
    // its binding.
    instance.app = appProvider.get();
    instance.appResourcesAPI = appResourcesAPIProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
