/*
 * Dagger factory that builds a CodePush instance by resolving the application and calling
 * ReactNativeModule.provideCodePush.
 */
package com.valberia.app.di.modules;

import com.valberia.app.ValbeRiaApp;
import com.microsoft.codepush.react.CodePush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactNativeModule_ProvideCodePushFactory implements Factory<CodePush> {
  private final ReactNativeModule module;
  private final Provider<ValbeRiaApp> appProvider;

  public ReactNativeModule_ProvideCodePushFactory(
      ReactNativeModule module, Provider<ValbeRiaApp> appProvider) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CodePush get() {
    // Nothing is cached here; each get() call invokes provideCodePush again and yields a new
    // CodePush, and a null result raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCodePush(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodePush> create(
      ReactNativeModule module, Provider<ValbeRiaApp> appProvider) {
    return new ReactNativeModule_ProvideCodePushFactory(module, appProvider);
  }
}
