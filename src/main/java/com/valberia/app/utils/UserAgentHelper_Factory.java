/*
 * Supplies UserAgentHelper instances by constructing one and passing it through a members injector
 * that fills its fields.
 */
package com.valberia.app.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserAgentHelper_Factory implements Factory<UserAgentHelper> {
  private final MembersInjector<UserAgentHelper> userAgentHelperMembersInjector;

  public UserAgentHelper_Factory(MembersInjector<UserAgentHelper> userAgentHelperMembersInjector) {
    // This assert checks for null only when assertions are enabled.
    assert userAgentHelperMembersInjector != null;
    this.userAgentHelperMembersInjector = userAgentHelperMembersInjector;
  }

  @Override
  public UserAgentHelper get() {
    // Each call builds a new instance and injects it; no instance is reused.
    return MembersInjectors.injectMembers(
        userAgentHelperMembersInjector, new UserAgentHelper());
  }

  public static Factory<UserAgentHelper> create(MembersInjector<UserAgentHelper> userAgentHelperMembersInjector) {
    return new UserAgentHelper_Factory(userAgentHelperMembersInjector);
  }
}
