/*
 * Exposes ActivityModule's activity() as a Provider of MainActivity for the activity-level graph.
 */
package com.valberia.app.di.modules;

import com.valberia.app.ui.activities.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's activity on every get(); DaggerActivityComponent caches it.
 */
public final class ActivityModule_ActivityFactory implements Factory<MainActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    // Throws NullPointerException with this message if activity() returns null, instead of
    // injecting null.
    return Preconditions.checkNotNull(module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
