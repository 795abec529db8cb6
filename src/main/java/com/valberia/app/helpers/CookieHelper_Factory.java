/*
 * Dagger Factory for CookieHelper. get builds a fresh instance with the no-argument constructor,
 * then runs the stored MembersInjector so both cookie managers are set before the object is
 * returned. The static create method is a shorthand for the constructor.
 */
package com.valberia.app.helpers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CookieHelper_Factory implements Factory<CookieHelper> {
  private final MembersInjector<CookieHelper> cookieHelperMembersInjector;

  public CookieHelper_Factory(MembersInjector<CookieHelper> cookieHelperMembersInjector) {
    assert cookieHelperMembersInjector != null;
    this.cookieHelperMembersInjector = cookieHelperMembersInjector;
  }

  @Override
  public CookieHelper get() {
    return MembersInjectors.injectMembers(
        cookieHelperMembersInjector, new CookieHelper());
  }

  public static Factory<CookieHelper> create(MembersInjector<CookieHelper> cookieHelperMembersInjector) {
    return new CookieHelper_Factory(cookieHelperMembersInjector);
  }
}
