/*
 * Dagger factory that builds a ResourcesInteractor with its no-argument constructor, then hands it
 * to the members injector so the injected fields are filled before it is returned.
 */
package com.valberia.app.interactors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResourcesInteractor_Factory implements Factory<ResourcesInteractor> {
  private final MembersInjector<ResourcesInteractor> resourcesInteractorMembersInjector;
  
  public ResourcesInteractor_Factory(MembersInjector<ResourcesInteractor> resourcesInteractorMembersInjector) {  
    assert resourcesInteractorMembersInjector != null;
    this.resourcesInteractorMembersInjector = resourcesInteractorMembersInjector;
  }

  @Override
  public ResourcesInteractor get() {  
    // Each call creates a new instance, injected before it is returned.
    return MembersInjectors.injectMembers(resourcesInteractorMembersInjector, new ResourcesInteractor());
  }

  public static Factory<ResourcesInteractor> create(MembersInjector<ResourcesInteractor> resourcesInteractorMembersInjector) {    
    return new ResourcesInteractor_Factory(resourcesInteractorMembersInjector);
  }
}
