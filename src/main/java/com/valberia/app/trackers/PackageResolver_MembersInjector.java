/*
 * Fills the two injected fields of an existing PackageResolver from the providers given at
 * construction. injectMembers rejects a null target with a NullPointerException. It then asks each
 * provider for a value on every call, so the resolver holds whatever each provider returns at that
 * moment.
 */
package com.valberia.app.trackers;

import android.content.pm.PackageManager;

import com.valberia.app.helpers.IntentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageResolver_MembersInjector implements MembersInjector<PackageResolver> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<IntentProvider> intentProvider;

  public PackageResolver_MembersInjector(
      Provider<PackageManager> packageManagerProvider, Provider<IntentProvider> intentProvider) {
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
  }

  public static MembersInjector<PackageResolver> create(
      Provider<PackageManager> packageManagerProvider, Provider<IntentProvider> intentProvider) {
    return new PackageResolver_MembersInjector(packageManagerProvider, intentProvider);
  }

  @Override
  public void injectMembers(PackageResolver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes only compile because PackageResolver declares the fields
    // package-private in this same package; making them private would break injection.
    instance.packageManager = packageManagerProvider.get();
    instance.intentProvider = intentProvider.get();
  }
}
