/*
 * Produces an AudioManager on each get call: it resolves the app from its provider, passes it to
 * provideAudioManager, and rejects a null result.
 */
package com.valberia.app.di.modules;

import android.media.AudioManager;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagersModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final ManagersModule module;

  private final Provider<ValbeRiaApp> appProvider;

  public ManagersModule_ProvideAudioManagerFactory(ManagersModule module, Provider<ValbeRiaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AudioManager get() {
    // If the audio service lookup yields null, checkNotNull throws NullPointerException here, so
    // the caller never receives a null AudioManager.
    return Preconditions.checkNotNull(module.provideAudioManager(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // create only stores its two arguments; no app is resolved and no service is looked up until get
  // is called.
  public static ManagersModule_ProvideAudioManagerFactory create(ManagersModule module, Provider<ValbeRiaApp> appProvider) {
    return new ManagersModule_ProvideAudioManagerFactory(module, appProvider);
  }
}
