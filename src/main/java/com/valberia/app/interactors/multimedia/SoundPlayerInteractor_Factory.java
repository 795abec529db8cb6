/*
 * Builds a new SoundPlayerInteractor on every get() by calling its no-argument constructor and
 * then running the members injector on it, returning the same instance that
 * MembersInjectors.injectMembers receives. Only the injector is stored, so the factory keeps no
 * instance between calls and separate get() calls never share one.
 */
package com.valberia.app.interactors.multimedia;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SoundPlayerInteractor_Factory implements Factory<SoundPlayerInteractor> {
  private final MembersInjector<SoundPlayerInteractor> soundPlayerInteractorMembersInjector;

  public SoundPlayerInteractor_Factory(
      MembersInjector<SoundPlayerInteractor> soundPlayerInteractorMembersInjector) {
    assert soundPlayerInteractorMembersInjector != null;
    this.soundPlayerInteractorMembersInjector = soundPlayerInteractorMembersInjector;
  }

  @Override
  public SoundPlayerInteractor get() {
    return MembersInjectors.injectMembers(
        soundPlayerInteractorMembersInjector, new SoundPlayerInteractor());
  }

  public static Factory<SoundPlayerInteractor> create(
      MembersInjector<SoundPlayerInteractor> soundPlayerInteractorMembersInjector) {
    return new SoundPlayerInteractor_Factory(soundPlayerInteractorMembersInjector);
  }
}
