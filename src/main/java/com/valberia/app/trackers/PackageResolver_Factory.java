/*
 * Builds PackageResolver instances for the dependency graph. get() calls the no-argument
 * constructor, then hands the new object to the stored members injector, which sets its
 * PackageManager and IntentProvider fields. Each call to get() in this class creates a fresh
 * object.
 */
package com.valberia.app.trackers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PackageResolver_Factory implements Factory<PackageResolver> {
  private final MembersInjector<PackageResolver> packageResolverMembersInjector;

  public PackageResolver_Factory(MembersInjector<PackageResolver> packageResolverMembersInjector) {
    assert packageResolverMembersInjector != null;
    this.packageResolverMembersInjector = packageResolverMembersInjector;
  }

  @Override
  public PackageResolver get() {
    return MembersInjectors.injectMembers(packageResolverMembersInjector, new PackageResolver());
  }

  public static Factory<PackageResolver> create(
      MembersInjector<PackageResolver> packageResolverMembersInjector) {
    return new PackageResolver_Factory(packageResolverMembersInjector);
  }
}
