/*
 * Supplies WearableTracker instances for injection. get calls the no-argument constructor, then
 * lets the members injector fill the @Inject field, so each call returns a new, injected tracker.
 */
package com.valberia.app.trackers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WearableTracker_Factory implements Factory<WearableTracker> {
  private final MembersInjector<WearableTracker> wearableTrackerMembersInjector;

  public WearableTracker_Factory(
      MembersInjector<WearableTracker> wearableTrackerMembersInjector) {  
    assert wearableTrackerMembersInjector != null;
    this.wearableTrackerMembersInjector = wearableTrackerMembersInjector;
  }

  @Override
  public WearableTracker get() {  
    // The instance has to exist before field injection can write to it.
    return MembersInjectors.injectMembers(
        wearableTrackerMembersInjector, new WearableTracker());
  }

  public static Factory<WearableTracker> create(
      MembersInjector<WearableTracker> wearableTrackerMembersInjector) {  
    return new WearableTracker_Factory(wearableTrackerMembersInjector);
  }
}
