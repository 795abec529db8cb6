/*
 * Supplies the AdjustInstance for injection by asking the wrapped EventsModule on each get call
 * and rejecting a null result.
 */
package com.valberia.app.interactors.events;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsModule_ProvideAdjustInstanceFactory implements Factory<AdjustInstance> {
  private final EventsModule module;

  public EventsModule_ProvideAdjustInstanceFactory(EventsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AdjustInstance get() {  
    // A null from provideAdjustInstance becomes a NullPointerException carrying this message
    // rather than being handed on.
    return Preconditions.checkNotNull(
        module.provideAdjustInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdjustInstance> create(EventsModule module) {
    return new EventsModule_ProvideAdjustInstanceFactory(module);
  }
}
