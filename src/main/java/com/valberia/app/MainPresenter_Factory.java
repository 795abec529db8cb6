/*
 * Builds MainPresenter objects for the dependency graph by field injection. The presenter is made
 * with its no-argument constructor, then each dependency is pulled from its provider and written
 * through MainPresenter_MembersInjector. The nine providers are fixed when the factory is built,
 * through the constructor or create, and are read only when get runs. Nothing is cached here, so
 * whether repeated calls share dependencies is decided by the providers passed in.
 */
package com.valberia.app;

import com.appboy.Appboy;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.ui.activities.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each get() builds a new MainPresenter and fills its nine fields from their providers, in field
 * order.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Held unresolved: each provider is asked for its value only inside get, so this factory can be
   * built before the objects it supplies exist.
   */
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<Appboy> appboyProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IDFAHelper> idfaHelperProvider;
  private final Provider<MainActivity> activityProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<EventsInteractor> eventsInteractorProvider;
  private final Provider<CrashlyticsHelper> crashlyticsHelperProvider;

  /**
   * Only stores the providers; no provider is called here, so building the factory has no side
   * effects.
   */
  public MainPresenter_Factory(
      Provider<ValbeRiaApp> appProvider,
      Provider<Appboy> appboyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IDFAHelper> idfaHelperProvider,
      Provider<MainActivity> activityProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
    this.appProvider = appProvider;
    this.appboyProvider = appboyProvider;
    this.eventBusProvider = eventBusProvider;
    this.idfaHelperProvider = idfaHelperProvider;
    this.activityProvider = activityProvider;
    this.localStorageProvider = localStorageProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.crashlyticsHelperProvider = crashlyticsHelperProvider;
  }

  @Override
  public MainPresenter get() {
    // Constructed before any injection, so MainPresenter's constructor sees none of these fields
    // set; work that needs them belongs in later calls such as onCreated.
    MainPresenter instance = new MainPresenter();
    // Providers run one after another; if one throws, get throws too and the half-filled presenter
    // is never returned.
    MainPresenter_MembersInjector.injectApp(instance, appProvider.get());
    MainPresenter_MembersInjector.injectAppboy(instance, appboyProvider.get());
    MainPresenter_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    MainPresenter_MembersInjector.injectIdfaHelper(instance, idfaHelperProvider.get());
    MainPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    MainPresenter_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    MainPresenter_MembersInjector.injectLocaleHelper(instance, localeHelperProvider.get());
    MainPresenter_MembersInjector.injectEventsInteractor(instance, eventsInteractorProvider.get());
    MainPresenter_MembersInjector.injectCrashlyticsHelper(instance, crashlyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Arguments are passed by position, so their order must match
   * the constructor's.
   */
  public static MainPresenter_Factory create(
      Provider<ValbeRiaApp> appProvider,
      Provider<Appboy> appboyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IDFAHelper> idfaHelperProvider,
      Provider<MainActivity> activityProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CrashlyticsHelper> crashlyticsHelperProvider) {
    return new MainPresenter_Factory(appProvider, appboyProvider, eventBusProvider,
        idfaHelperProvider, activityProvider, localStorageProvider, localeHelperProvider,
        eventsInteractorProvider, crashlyticsHelperProvider);
  }
}
