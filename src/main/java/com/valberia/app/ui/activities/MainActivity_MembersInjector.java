/*
 * Dagger members injector for MainActivity. The constructor keeps one Provider per dependency.
 * injectMembers asks each provider for an instance and passes it to the matching static inject
 * method, which writes that field on the activity. The static methods can also be called alone
 * with values built elsewhere. injectMembers has to run before the activity reads any of the five
 * fields.
 */
package com.valberia.app.ui.activities;

import com.valberia.app.MainPresenter;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.interactors.MediaInteractor;
import com.valberia.app.interactors.events.EventsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns MainActivity's package-private fields directly, so none of them may become private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    // The fields are set in a fixed order, presenter first. Each get() is made on every
    // injectMembers call, so injecting two activities asks each provider twice.
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectEventsInteractor(instance, eventsInteractorProvider.get());
    injectMediaInteractor(instance, mediaInteractorProvider.get());
  }

  /**
   * One provider per injected field. Whether get() gives a shared or a new instance depends on how
   * each one was bound.
   */
  private final Provider<MainPresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<EventsInteractor> eventsInteractorProvider;
  private final Provider<MediaInteractor> mediaInteractorProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.mediaInteractorProvider = mediaInteractorProvider;
  }

  /**
   * A plain field write with no null check, so a null argument is stored as it is.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLocaleHelper(MainActivity instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectEventsInteractor(MainActivity instance, EventsInteractor eventsInteractor) {
    instance.eventsInteractor = eventsInteractor;
  }

  public static void injectMediaInteractor(MainActivity instance, MediaInteractor mediaInteractor) {
    instance.mediaInteractor = mediaInteractor;
  }
}
