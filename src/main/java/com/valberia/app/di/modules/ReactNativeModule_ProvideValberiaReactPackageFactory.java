/*
 * Dagger factory that creates the app's ValberiaReactPackage from the application and an
 * EventsInteractor, both resolved from providers on each get().
 */
package com.valberia.app.di.modules;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.rn.ValberiaReactPackage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactNativeModule_ProvideValberiaReactPackageFactory
    implements Factory<ValberiaReactPackage> {
  private final ReactNativeModule module;
  private final Provider<ValbeRiaApp> appProvider;
  /**
   * Provides the EventsInteractor passed to the package constructor.
   */
  private final Provider<EventsInteractor> eventsInteractorProvider;

  public ReactNativeModule_ProvideValberiaReactPackageFactory(
      ReactNativeModule module,
      Provider<ValbeRiaApp> appProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert eventsInteractorProvider != null;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public ValberiaReactPackage get() {
    // The application is resolved before the interactor, each call invokes the module again, and a
    // null package raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideValberiaReactPackage(appProvider.get(), eventsInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ValberiaReactPackage> create(
      ReactNativeModule module,
      Provider<ValbeRiaApp> appProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new ReactNativeModule_ProvideValberiaReactPackageFactory(
        module, appProvider, eventsInteractorProvider);
  }
}
