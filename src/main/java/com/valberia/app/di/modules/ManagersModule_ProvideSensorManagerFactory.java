/*
 * Produces a SensorManager on each get call by resolving the app from its provider and handing it
 * to provideSensorManager, which looks up the sensor service.
 */
package com.valberia.app.di.modules;

import android.hardware.SensorManager;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagersModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final ManagersModule module;

  private final Provider<ValbeRiaApp> applicationProvider;

  public ManagersModule_ProvideSensorManagerFactory(ManagersModule module, Provider<ValbeRiaApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorManager get() {
    // A null sensor service makes checkNotNull throw NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideSensorManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // create does no work beyond construction; the provider is read only when get runs, once per
  // call.
  public static ManagersModule_ProvideSensorManagerFactory create(ManagersModule module,
      Provider<ValbeRiaApp> applicationProvider) {
    return new ManagersModule_ProvideSensorManagerFactory(module, applicationProvider);
  }
}
