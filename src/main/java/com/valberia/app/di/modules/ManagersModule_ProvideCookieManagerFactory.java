/*
 * Dagger factory that gets a CookieManager from ManagersModule on every get() call and rejects a
 * null result with a NullPointerException carrying the message shown.
 */
package com.valberia.app.di.modules;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagersModule_ProvideCookieManagerFactory
    implements Factory<CookieManager> {
  private final ManagersModule module;

  public ManagersModule_ProvideCookieManagerFactory(ManagersModule module) {
    // Only checked when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return Preconditions.checkNotNull(
        module.provideCookieManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieManager> create(ManagersModule module) {
    return new ManagersModule_ProvideCookieManagerFactory(module);
  }
}
