/*
 * Fills the app and packageResolver fields of UserAgentHelper from two providers, calling each
 * provider on every injectMembers call.
 */
package com.valberia.app.utils;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.trackers.PackageResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgentHelper_MembersInjector implements MembersInjector<UserAgentHelper> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<PackageResolver> packageResolverProvider;

  public UserAgentHelper_MembersInjector(
      Provider<ValbeRiaApp> appProvider, Provider<PackageResolver> packageResolverProvider) {
    // These null checks run only when assertions are enabled, so a null provider otherwise fails
    // later, at injection time.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert packageResolverProvider != null;
    this.packageResolverProvider = packageResolverProvider;
  }

  public static MembersInjector<UserAgentHelper> create(Provider<ValbeRiaApp> appProvider, Provider<PackageResolver> packageResolverProvider) {
    return new UserAgentHelper_MembersInjector(appProvider, packageResolverProvider);
  }

  @Override
  public void injectMembers(UserAgentHelper instance) {
    // A null instance is rejected before any provider is read. The target fields are
    // package-private, which lets this class in the same package assign them directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
    instance.packageResolver = packageResolverProvider.get();
  }
}
