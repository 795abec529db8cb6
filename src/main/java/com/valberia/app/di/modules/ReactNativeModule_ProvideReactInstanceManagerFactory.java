/*
 * Dagger factory that produces a ReactInstanceManager by resolving its three dependencies from
 * providers and passing them to ReactNativeModule.provideReactInstanceManager.
 */
package com.valberia.app.di.modules;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.rn.ValberiaReactPackage;
import com.facebook.react.ReactInstanceManager;
import com.microsoft.codepush.react.CodePush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactNativeModule_ProvideReactInstanceManagerFactory
    implements Factory<ReactInstanceManager> {
  private final ReactNativeModule module;
  private final Provider<ValbeRiaApp> appProvider;
  /**
   * Supplies the CodePush used for the bundle path and as a registered package.
   */
  private final Provider<CodePush> codePushProvider;
  /**
   * Supplies the app's own React package that is added to the manager.
   */
  private final Provider<ValberiaReactPackage> reactPackageProvider;

  public ReactNativeModule_ProvideReactInstanceManagerFactory(
      ReactNativeModule module,
      Provider<ValbeRiaApp> appProvider,
      Provider<CodePush> codePushProvider,
      Provider<ValberiaReactPackage> reactPackageProvider) {
    // Each assert runs only when assertions are enabled, so a null provider may otherwise surface
    // only when get() is called.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert codePushProvider != null;
    this.codePushProvider = codePushProvider;
    assert reactPackageProvider != null;
    this.reactPackageProvider = reactPackageProvider;
  }

  @Override
  public ReactInstanceManager get() {
    // Providers are resolved in argument order, application, CodePush, then package; this factory
    // caches nothing, so each call builds a new manager, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReactInstanceManager(
            appProvider.get(), codePushProvider.get(), reactPackageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<ReactInstanceManager> create(
      ReactNativeModule module,
      Provider<ValbeRiaApp> appProvider,
      Provider<CodePush> codePushProvider,
      Provider<ValberiaReactPackage> reactPackageProvider) {
    return new ReactNativeModule_ProvideReactInstanceManagerFactory(
        module, appProvider, codePushProvider, reactPackageProvider);
  }
}
