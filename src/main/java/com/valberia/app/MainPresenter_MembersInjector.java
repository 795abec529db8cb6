/*
 * Sets each of MainPresenter's nine package-private fields from its own Provider. injectMembers
 * calls get on every provider each time it runs and assigns the results in field order. The public
 * static inject methods let other code, such as DaggerActivityComponent, assign one field at a
 * time without building this class.
 */
package com.valberia.app;

import com.appboy.Appboy;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.ui.activities.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  @Override
  public void injectMembers(MainPresenter instance) {
    // Each get runs anew on every call, so an unscoped provider can yield a new object per
    // injection, and a provider that throws leaves the later fields unset.
    injectApp(instance, appProvider.get());
    injectAppboy(instance, appboyProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectIdfaHelper(instance, idfaHelperProvider.get());
    injectActivity(instance, activityProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectEventsInteractor(instance, eventsInteractorProvider.get());
    injectCrashlyticsHelper(instance, crashlyticsHelperProvider.get());
  }

  /**
   * The providers are held, not their values, so nothing is obtained until injectMembers runs.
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
   * Arguments must be given in this order, and since all nine types are distinct, a mismatch fails
   * at compile time rather than wiring the wrong object.
   */
  public MainPresenter_MembersInjector(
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

  /**
   * These setters only assign and check nothing, so a null is stored as is and surfaces later when
   * the presenter uses the field.
   */
  public static void injectApp(MainPresenter instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectAppboy(MainPresenter instance, Appboy appboy) {
    instance.appboy = appboy;
  }

  public static void injectEventBus(MainPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectIdfaHelper(MainPresenter instance, IDFAHelper idfaHelper) {
    instance.idfaHelper = idfaHelper;
  }

  /**
   * DaggerActivityComponent passes its memoized activity here, so the presenter holds the same
   * MainActivity as the MediaInteractor.
   */
  public static void injectActivity(MainPresenter instance, MainActivity activity) {
    instance.activity = activity;
  }

  public static void injectLocalStorage(MainPresenter instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectLocaleHelper(MainPresenter instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectEventsInteractor(MainPresenter instance, EventsInteractor eventsInteractor) {
    instance.eventsInteractor = eventsInteractor;
  }

  public static void injectCrashlyticsHelper(MainPresenter instance, CrashlyticsHelper crashlyticsHelper) {
    instance.crashlyticsHelper = crashlyticsHelper;
  }
}
