/*
 * Builds a new MusicPlayerInteractor on every get(). The no-argument constructor runs first,
 * creating and wiring a new MediaPlayer, and only then does the members injector set its
 * AudioManager. So the audio manager is still null inside the constructor, and callers who want
 * one shared player must keep the result themselves.
 */
package com.valberia.app.interactors.multimedia;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MusicPlayerInteractor_Factory implements Factory<MusicPlayerInteractor> {
  private final MembersInjector<MusicPlayerInteractor> musicPlayerInteractorMembersInjector;

  public MusicPlayerInteractor_Factory(
      MembersInjector<MusicPlayerInteractor> musicPlayerInteractorMembersInjector) {
    assert musicPlayerInteractorMembersInjector != null;
    this.musicPlayerInteractorMembersInjector = musicPlayerInteractorMembersInjector;
  }

  @Override
  public MusicPlayerInteractor get() {
    return MembersInjectors.injectMembers(
        musicPlayerInteractorMembersInjector, new MusicPlayerInteractor());
  }

  public static Factory<MusicPlayerInteractor> create(
      MembersInjector<MusicPlayerInteractor> musicPlayerInteractorMembersInjector) {
    return new MusicPlayerInteractor_Factory(musicPlayerInteractorMembersInjector);
  }
}
