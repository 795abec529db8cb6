/*
 * Fills the seven @Inject fields of InAppPurchaseInteractor from Providers. The providers are kept
 * from construction and each is asked for a value only when injectMembers runs, so each injection
 * gets whatever its Provider returns at that moment.
 */
package com.valberia.app.interactors;

import com.crashlytics.android.answers.Answers;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.helpers.IntentProvider;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.ui.activities.MainActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InAppPurchaseInteractor_MembersInjector
    implements MembersInjector<InAppPurchaseInteractor> {
  private final Provider<ValbeRiaApp> appProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<MainActivity> activityProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IntentProvider> intentProvider;
  private final Provider<EventsInteractor> eventsInteractorProvider;
  private final Provider<Answers> answersProvider;

  public InAppPurchaseInteractor_MembersInjector(
      Provider<ValbeRiaApp> appProvider,
      Provider<Gson> gsonProvider,
      Provider<MainActivity> activityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IntentProvider> intentProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Answers> answersProvider) {
    // Null providers are rejected here only when assertions are enabled; otherwise a null one
    // fails later inside injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert eventsInteractorProvider != null;
    this.eventsInteractorProvider = eventsInteractorProvider;
    assert answersProvider != null;
    this.answersProvider = answersProvider;
  }

  /**
   * Same as calling the constructor with the same providers.
   */
  public static MembersInjector<InAppPurchaseInteractor> create(
      Provider<ValbeRiaApp> appProvider,
      Provider<Gson> gsonProvider,
      Provider<MainActivity> activityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IntentProvider> intentProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Answers> answersProvider) {
    return new InAppPurchaseInteractor_MembersInjector(
        appProvider,
        gsonProvider,
        activityProvider,
        eventBusProvider,
        intentProvider,
        eventsInteractorProvider,
        answersProvider);
  }

  @Override
  public void injectMembers(InAppPurchaseInteractor instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which works because the interactor leaves them package-visible
    // and this class shares its package.
    instance.app = appProvider.get();
    instance.gson = gsonProvider.get();
    instance.activity = activityProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.intentProvider = intentProvider.get();
    instance.eventsInteractor = eventsInteractorProvider.get();
    instance.answers = answersProvider.get();
  }
}
