/*
 * Dagger Factory for AssetsHelper. get builds a fresh instance with the no-argument constructor,
 * then runs the stored MembersInjector so Gson and AssetManager are set before the object is
 * returned. The static create method is a shorthand for the constructor.
 */
package com.valberia.app.helpers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssetsHelper_Factory implements Factory<AssetsHelper> {
  private final MembersInjector<AssetsHelper> assetsHelperMembersInjector;

  public AssetsHelper_Factory(MembersInjector<AssetsHelper> assetsHelperMembersInjector) {
    assert assetsHelperMembersInjector != null;
    this.assetsHelperMembersInjector = assetsHelperMembersInjector;
  }

  @Override
  public AssetsHelper get() {
    return MembersInjectors.injectMembers(
        assetsHelperMembersInjector, new AssetsHelper());
  }

  public static Factory<AssetsHelper> create(MembersInjector<AssetsHelper> assetsHelperMembersInjector) {
    return new AssetsHelper_Factory(assetsHelperMembersInjector);
  }
}
