/*
 * Sets the AudioManager field of a MusicPlayerInteractor from its provider, querying the provider
 * once per injectMembers call. The field must be filled before start, onActivityPaused or
 * trackStop run, since each of them calls the audio manager. A null target throws before the
 * provider is touched.
 */
package com.valberia.app.interactors.multimedia;

import android.media.AudioManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicPlayerInteractor_MembersInjector implements MembersInjector<MusicPlayerInteractor> {
  private final Provider<AudioManager> amProvider;

  public MusicPlayerInteractor_MembersInjector(Provider<AudioManager> amProvider) {
    assert amProvider != null;
    this.amProvider = amProvider;
  }

  public static MembersInjector<MusicPlayerInteractor> create(Provider<AudioManager> amProvider) {
    return new MusicPlayerInteractor_MembersInjector(amProvider);
  }

  @Override
  public void injectMembers(MusicPlayerInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.am = amProvider.get();
  }
}
