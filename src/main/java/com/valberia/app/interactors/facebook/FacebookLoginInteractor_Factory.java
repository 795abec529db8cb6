/*
 * Supplies FacebookLoginInteractor objects: create returns one shared stateless factory, and each
 * get builds a new interactor with its own CallbackManager.
 */
package com.valberia.app.interactors.facebook;

import dagger.internal.Factory;

public final class FacebookLoginInteractor_Factory implements Factory<FacebookLoginInteractor> {
  private static final FacebookLoginInteractor_Factory INSTANCE = new FacebookLoginInteractor_Factory();

  @Override
  public FacebookLoginInteractor get() {  
    return new FacebookLoginInteractor();
  }

  public static Factory<FacebookLoginInteractor> create() {
    return INSTANCE;
  }
}
