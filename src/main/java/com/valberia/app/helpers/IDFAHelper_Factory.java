/*
 * Creates an IDFAHelper on each get call and fills its app and eventBus fields from two providers.
 * Both fields are set before the instance is returned, which asyncGetIDFA needs since it uses
 * both.
 */
package com.valberia.app.helpers;

import com.valberia.app.ValbeRiaApp;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IDFAHelper_Factory implements Factory<IDFAHelper> {
  private final Provider<ValbeRiaApp> appProvider;

  private final Provider<EventBus> eventBusProvider;

  public IDFAHelper_Factory(Provider<ValbeRiaApp> appProvider, Provider<EventBus> eventBusProvider) {
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IDFAHelper get() {
    IDFAHelper instance = new IDFAHelper();
    // The app is what Adjust.getGoogleAdId receives as context in asyncGetIDFA.
    IDFAHelper_MembersInjector.injectApp(instance, appProvider.get());
    // Without this field, asyncGetIDFA would throw NullPointerException at its first post.
    IDFAHelper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  // create only stores the providers; each get call reads both again, so a new helper gets
  // whatever instances they return then.
  public static IDFAHelper_Factory create(Provider<ValbeRiaApp> appProvider,
      Provider<EventBus> eventBusProvider) {
    return new IDFAHelper_Factory(appProvider, eventBusProvider);
  }
}
