/*
 * Fills the dependency fields of an already constructed JavascriptInteractor from eighteen
 * javax.inject providers, as Dagger's MembersInjector. The providers are fixed at construction,
 * through either the constructor or the static create factory, and kept for the injector's
 * lifetime. Each injectMembers call then writes every field on the target instance. Thirteen
 * fields get an object obtained at once with Provider.get(), while five get a DoubleCheck.lazy
 * wrapper that delays building until first use. The target's fields are assigned directly, so they
 * must be visible from this package, and injection has to finish before the interactor uses any of
 * them.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.PermissionHelper;
import com.valberia.app.interactors.GoogleFitInteractor;
import com.valberia.app.interactors.InAppPurchaseInteractor;
import com.valberia.app.interactors.MediaInteractor;
import com.valberia.app.interactors.ResourcesInteractor;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.facebook.FacebookLoginInteractor;
import com.valberia.app.interactors.facebook.FacebookShareLinkInteractor;
import com.valberia.app.interactors.multimedia.MusicPlayerInteractor;
import com.valberia.app.interactors.multimedia.SoundPlayerInteractor;
import com.valberia.app.javascript.JavascriptDispatcher;
import com.valberia.app.javascript.JavascriptEventTrigger;
import com.valberia.app.receivers.ConnectivityBroadcastReceiver;
import com.valberia.app.trackers.PackageResolver;
import com.valberia.app.ui.activities.MainActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state besides the providers, so one injector can fill any number of
 * JavascriptInteractor instances; whether those instances share the provided objects depends on
 * the providers themselves.
 */
public final class JavascriptInteractor_MembersInjector implements MembersInjector<JavascriptInteractor> {
  private final Provider<MediaInteractor> mediaInteractorProvider;

  private final Provider<MusicPlayerInteractor> musicPlayerInteractorProvider;

  private final Provider<FacebookShareLinkInteractor> facebookShareLinkInteractorProvider;

  private final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;

  private final Provider<SoundPlayerInteractor> soundPlayerInteractorProvider;

  private final Provider<GoogleFitInteractor> googleFitInteractorProvider;

  private final Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider;

  private final Provider<JavascriptDispatcher> javascriptDispatcherProvider;

  private final Provider<JavascriptEventTrigger> javascriptEventTriggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<ResourcesInteractor> resourcesInteractorProvider;

  private final Provider<PackageResolver> packageResolverProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<InAppPurchaseInteractor> iapInteractorProvider;

  private final Provider<IDFAHelper> idfaHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * Stores each provider as given without calling it, so building the injector creates none of the
   * dependencies.
   */
  public JavascriptInteractor_MembersInjector(
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<MusicPlayerInteractor> musicPlayerInteractorProvider,
      Provider<FacebookShareLinkInteractor> facebookShareLinkInteractorProvider,
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<SoundPlayerInteractor> soundPlayerInteractorProvider,
      Provider<GoogleFitInteractor> googleFitInteractorProvider,
      Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<JavascriptDispatcher> javascriptDispatcherProvider,
      Provider<JavascriptEventTrigger> javascriptEventTriggerProvider,
      Provider<Gson> gsonProvider,
      Provider<MainActivity> activityProvider,
      Provider<ResourcesInteractor> resourcesInteractorProvider,
      Provider<PackageResolver> packageResolverProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<InAppPurchaseInteractor> iapInteractorProvider,
      Provider<IDFAHelper> idfaHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored here and fails only once it is used.
    assert mediaInteractorProvider != null;
    this.mediaInteractorProvider = mediaInteractorProvider;
    assert musicPlayerInteractorProvider != null;
    this.musicPlayerInteractorProvider = musicPlayerInteractorProvider;
    assert facebookShareLinkInteractorProvider != null;
    this.facebookShareLinkInteractorProvider = facebookShareLinkInteractorProvider;
    assert facebookLoginInteractorProvider != null;
    this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
    assert soundPlayerInteractorProvider != null;
    this.soundPlayerInteractorProvider = soundPlayerInteractorProvider;
    assert googleFitInteractorProvider != null;
    this.googleFitInteractorProvider = googleFitInteractorProvider;
    assert connectivityBroadcastReceiverProvider != null;
    this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
    assert javascriptDispatcherProvider != null;
    this.javascriptDispatcherProvider = javascriptDispatcherProvider;
    assert javascriptEventTriggerProvider != null;
    this.javascriptEventTriggerProvider = javascriptEventTriggerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert resourcesInteractorProvider != null;
    this.resourcesInteractorProvider = resourcesInteractorProvider;
    assert packageResolverProvider != null;
    this.packageResolverProvider = packageResolverProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert iapInteractorProvider != null;
    this.iapInteractorProvider = iapInteractorProvider;
    assert idfaHelperProvider != null;
    this.idfaHelperProvider = idfaHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert eventsInteractorProvider != null;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged, giving
   * callers a value typed as the MembersInjector interface rather than this class.
   */
  public static MembersInjector<JavascriptInteractor> create(
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<MusicPlayerInteractor> musicPlayerInteractorProvider,
      Provider<FacebookShareLinkInteractor> facebookShareLinkInteractorProvider,
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<SoundPlayerInteractor> soundPlayerInteractorProvider,
      Provider<GoogleFitInteractor> googleFitInteractorProvider,
      Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<JavascriptDispatcher> javascriptDispatcherProvider,
      Provider<JavascriptEventTrigger> javascriptEventTriggerProvider,
      Provider<Gson> gsonProvider,
      Provider<MainActivity> activityProvider,
      Provider<ResourcesInteractor> resourcesInteractorProvider,
      Provider<PackageResolver> packageResolverProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<InAppPurchaseInteractor> iapInteractorProvider,
      Provider<IDFAHelper> idfaHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new JavascriptInteractor_MembersInjector(mediaInteractorProvider, musicPlayerInteractorProvider, facebookShareLinkInteractorProvider, facebookLoginInteractorProvider, soundPlayerInteractorProvider, googleFitInteractorProvider, connectivityBroadcastReceiverProvider, javascriptDispatcherProvider, javascriptEventTriggerProvider, gsonProvider, activityProvider, resourcesInteractorProvider, packageResolverProvider, permissionHelperProvider, iapInteractorProvider, idfaHelperProvider, eventBusProvider, eventsInteractorProvider);
  }

  @Override
  public void injectMembers(JavascriptInteractor instance) {
    // Rejects a null target up front, before any provider is queried, so no dependency is built
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled top to bottom; each eager get() may build its object on the spot, and if
    // one throws, the fields below it stay unset on the instance.
    instance.mediaInteractor = mediaInteractorProvider.get();
    instance.musicPlayerInteractor = musicPlayerInteractorProvider.get();
    // The two Facebook interactors and the sound player are wrapped by DoubleCheck.lazy: the
    // provider is not called here but on the first get() of the wrapper, which then returns that
    // same object on every later call.
    instance.lazyFacebookShareLinkInteractor = DoubleCheck.lazy(facebookShareLinkInteractorProvider);
    instance.lazyFacebookLoginInteractor = DoubleCheck.lazy(facebookLoginInteractorProvider);
    instance.lazySoundPlayerInteractor = DoubleCheck.lazy(soundPlayerInteractorProvider);
    instance.googleFitInteractor = googleFitInteractorProvider.get();
    instance.connectivityBroadcastReceiver = connectivityBroadcastReceiverProvider.get();
    instance.javascriptDispatcher = javascriptDispatcherProvider.get();
    instance.javascriptEventTrigger = javascriptEventTriggerProvider.get();
    // The gson and resourcesInteractor fields also receive Lazy wrappers despite their names, so
    // JavascriptInteractor reaches the Gson and ResourcesInteractor objects through get().
    instance.gson = DoubleCheck.lazy(gsonProvider);
    // The activity is taken eagerly, so its provider must be able to supply a MainActivity at the
    // moment injection runs.
    instance.activity = activityProvider.get();
    instance.resourcesInteractor = DoubleCheck.lazy(resourcesInteractorProvider);
    instance.packageResolver = packageResolverProvider.get();
    instance.permissionHelper = permissionHelperProvider.get();
    instance.iapInteractor = iapInteractorProvider.get();
    instance.idfaHelper = idfaHelperProvider.get();
    // Fetched eagerly like the other remaining fields; only the five wrapped fields above delay
    // construction.
    instance.eventBus = eventBusProvider.get();
    instance.eventsInteractor = eventsInteractorProvider.get();
  }
}
