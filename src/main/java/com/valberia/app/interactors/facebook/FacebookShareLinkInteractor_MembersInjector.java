/*
 * Sets the activity field of a FacebookShareLinkInteractor from a MainActivity provider, asking
 * the provider again on every injectMembers call.
 */
package com.valberia.app.interactors.facebook;

import com.valberia.app.ui.activities.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookShareLinkInteractor_MembersInjector implements MembersInjector<FacebookShareLinkInteractor> {
  private final Provider<MainActivity> activityProvider;

  public FacebookShareLinkInteractor_MembersInjector(
      Provider<MainActivity> activityProvider) {  
    // Checked only when assertions are enabled; without them a null provider fails at the first
    // injectMembers call.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<FacebookShareLinkInteractor> create(
      Provider<MainActivity> activityProvider) {
    return new FacebookShareLinkInteractor_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(FacebookShareLinkInteractor instance) {  
    // A null target throws this NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.activity = activityProvider.get();
  }
}
