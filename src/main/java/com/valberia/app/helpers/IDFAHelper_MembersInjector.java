/*
 * Fills the app and eventBus fields of an existing IDFAHelper. injectMembers reads both stored
 * providers, while the static inject methods take ready values and are also used by the factory.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IDFAHelper_MembersInjector implements MembersInjector<IDFAHelper> {
  @Override
  public void injectMembers(IDFAHelper instance) {
    // app is set first and eventBus second; a provider that throws leaves the later field unset.
    injectApp(instance, app.get());
    injectEventBus(instance, eventBus.get());
  }

  public static MembersInjector<IDFAHelper> create(Provider<ValbeRiaApp> app,
      Provider<EventBus> eventBus) {
    return new IDFAHelper_MembersInjector(app, eventBus);
  }

  // Direct field writes, so both IDFAHelper fields must stay package-visible.
  public static void injectApp(IDFAHelper instance, ValbeRiaApp app) {
    instance.app = app;
  }

  public static void injectEventBus(IDFAHelper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  private final Provider<ValbeRiaApp> app;

  private final Provider<EventBus> eventBus;

  public IDFAHelper_MembersInjector(Provider<ValbeRiaApp> app,
      Provider<EventBus> eventBus) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails at
    // injectMembers.
    assert app != null;
    this.app = app;
    assert eventBus != null;
    this.eventBus = eventBus;
  }
}
