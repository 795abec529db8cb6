/*
 * Builds the app's object graph with Dagger. The builder collects the modules, `initialize` wires
 * module and helper factories into providers, and the component hands objects out through getters
 * or fills fields of existing objects through the `inject` methods. Almost every provider is
 * wrapped in `DoubleCheck`, so its object is built lazily on the first `get()` and then shared for
 * the component's lifetime. The application object is the root that most providers depend on.
 * Analytics fans out into Amplitude, Appboy and Facebook event interactors, which
 * `EventsInteractor` combines with the event bus, local storage and sensor manager.
 */
package com.valberia.app.di.components;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.amplitude.api.AmplitudeClient;
import com.appboy.Appboy;
import com.crashlytics.android.answers.Answers;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.ValbeRiaApp_MembersInjector;
import com.valberia.app.MainApplication_MembersInjector;
import com.valberia.app.di.modules.AnalyticsModule;
import com.valberia.app.di.modules.AnalyticsModule_ProvideAnswersFactory;
import com.valberia.app.di.modules.AppModule;
import com.valberia.app.di.modules.AppModule_ProvideAndroidDevMetricsFactory;
import com.valberia.app.di.modules.AppModule_ProvideApplicationFactory;
import com.valberia.app.di.modules.AppModule_ProvideEventBusFactory;
import com.valberia.app.di.modules.AppModule_ProvideGsonFactory;
import com.valberia.app.di.modules.AppModule_ProvideResourcesFactory;
import com.valberia.app.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.valberia.app.di.modules.ManagersModule;
import com.valberia.app.di.modules.ManagersModule_ProvideAssetManagerFactory;
import com.valberia.app.di.modules.ManagersModule_ProvideAudioManagerFactory;
import com.valberia.app.di.modules.ManagersModule_ProvidePackageManagerFactory;
import com.valberia.app.di.modules.ManagersModule_ProvideSensorManagerFactory;
import com.valberia.app.di.modules.NetworkingModule;
import com.valberia.app.di.modules.NetworkingModule_ProvideCloudinaryAPIFactory;
import com.valberia.app.di.modules.NetworkingModule_ProvideGSONConverterFactory;
import com.valberia.app.di.modules.NetworkingModule_ProvideOkHttpClientFactory;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.helpers.CrashlyticsHelper_Factory;
import com.valberia.app.helpers.FileHelper;
import com.valberia.app.helpers.FileHelper_Factory;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.IDFAHelper_Factory;
import com.valberia.app.helpers.IntentProvider;
import com.valberia.app.helpers.IntentProvider_Factory;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.LocalStorage_Factory;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.helpers.LocaleHelper_Factory;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.EventsInteractor_Factory;
import com.valberia.app.interactors.events.EventsModule;
import com.valberia.app.interactors.events.EventsModule_ProvideAmplitudeClientFactory;
import com.valberia.app.interactors.events.EventsModule_ProvideAppEventsLoggerFactory;
import com.valberia.app.interactors.events.EventsModule_ProvideAppboyFactory;
import com.valberia.app.interactors.events.services.AmplitudeEventsInteractor;
import com.valberia.app.interactors.events.services.AmplitudeEventsInteractor_Factory;
import com.valberia.app.interactors.events.services.AppboyEventsInteractor;
import com.valberia.app.interactors.events.services.AppboyEventsInteractor_Factory;
import com.valberia.app.interactors.events.services.FacebookEventsInteractor_Factory;
import com.valberia.app.models.iap.PurchaseRequest;
import com.valberia.app.models.iap.PurchaseRequest_MembersInjector;
import com.valberia.app.networking.CloudinaryAPI;
import com.valberia.app.networking.SimpleSHA1;
import com.valberia.app.services.ImageUploadService;
import com.valberia.app.services.ImageUploadService_MembersInjector;
import com.facebook.appevents.AppEventsLogger;
import com.frogermcs.androiddevmetrics.AndroidDevMetrics;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one provider per binding; only `initialize` assigns these fields, so one component
 * instance is the scope of every memoized object it hands out.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ValbeRiaApp> provideApplicationProvider;

  private Provider<AmplitudeClient> provideAmplitudeClientProvider;

  private Provider<AmplitudeEventsInteractor> amplitudeEventsInteractorProvider;

  private Provider<Appboy> provideAppboyProvider;

  private Provider<AppboyEventsInteractor> appboyEventsInteractorProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  /**
   * Kept as the bare factory rather than a memoized provider, so each `get()` on it creates a new
   * Facebook events interactor; its only consumer here is the memoized `EventsInteractor`
   * provider.
   */
  private FacebookEventsInteractor_Factory facebookEventsInteractorProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<LocalStorage> localStorageProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CrashlyticsHelper> crashlyticsHelperProvider;

  private Provider<AndroidDevMetrics> provideAndroidDevMetricsProvider;

  private Provider<FileHelper> fileHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGSONConverterProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CloudinaryAPI> provideCloudinaryAPIProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  private Provider<Answers> provideAnswersProvider;

  private Provider<AssetManager> provideAssetManagerProvider;

  private Provider<IntentProvider> intentProvider;

  private Provider<IDFAHelper> iDFAHelperProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<LocaleHelper> localeHelperProvider;

  /**
   * Private so that a component comes only from `Builder.build()`, which makes every module
   * reference non-null before `initialize` reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers together; because `DoubleCheck` defers every module call, no client,
   * helper or application object is created while this runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because nearly every later factory takes it as an input; the module's method
    // runs at most once, on the first `get()`.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // The Amplitude, Appboy and Facebook loggers below all receive this same memoized application
    // provider, so each is built from one application object.
    this.provideAmplitudeClientProvider =
        DoubleCheck.provider(
            EventsModule_ProvideAmplitudeClientFactory.create(
                builder.eventsModule, provideApplicationProvider));

    this.amplitudeEventsInteractorProvider =
        DoubleCheck.provider(
            AmplitudeEventsInteractor_Factory.create(
                this.provideApplicationProvider, this.provideAmplitudeClientProvider));

    this.provideAppboyProvider =
        DoubleCheck.provider(
            EventsModule_ProvideAppboyFactory.create(
                builder.eventsModule, provideApplicationProvider));

    this.appboyEventsInteractorProvider =
        DoubleCheck.provider(AppboyEventsInteractor_Factory.create(this.provideAppboyProvider));

    this.provideAppEventsLoggerProvider =
        DoubleCheck.provider(
            EventsModule_ProvideAppEventsLoggerFactory.create(
                builder.eventsModule, provideApplicationProvider));

    this.facebookEventsInteractorProvider =
        FacebookEventsInteractor_Factory.create(
            this.provideApplicationProvider, this.provideAppEventsLoggerProvider);

    this.provideEventBusProvider =
        DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, provideApplicationProvider));

    // Must come after the SharedPreferences provider: a factory keeps the provider reference it is
    // given when created, so swapping the two assignments would hand it null.
    this.localStorageProvider =
        DoubleCheck.provider(LocalStorage_Factory.create(provideSharedPreferencesProvider));

    this.provideSensorManagerProvider =
        DoubleCheck.provider(
            ManagersModule_ProvideSensorManagerFactory.create(
                builder.managersModule, provideApplicationProvider));

    // Takes six providers, all assigned above. Because this wrapper is memoized, the interactor is
    // built once on first request, and that same object is then shared by `getEventsInteractor`
    // and `injectValbeRiaApp`.
    this.eventsInteractorProvider =
        DoubleCheck.provider(
            EventsInteractor_Factory.create(
                amplitudeEventsInteractorProvider,
                appboyEventsInteractorProvider,
                facebookEventsInteractorProvider,
                provideEventBusProvider,
                localStorageProvider,
                provideSensorManagerProvider));

    this.crashlyticsHelperProvider =
        DoubleCheck.provider(CrashlyticsHelper_Factory.create(provideApplicationProvider));

    this.provideAndroidDevMetricsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAndroidDevMetricsFactory.create(
                builder.appModule, provideApplicationProvider));

    // `FileHelper` needs nothing from the modules, so its factory takes no arguments; it is still
    // memoized, so `getFileHelper` and the image upload service share one instance.
    this.fileHelperProvider = DoubleCheck.provider(FileHelper_Factory.create());

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    // The Cloudinary API is built from two chains: Gson into the JSON converter, and the OkHttp
    // client. Both must be assigned before the API provider below captures them.
    this.provideGSONConverterProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideGSONConverterFactory.create(
                builder.networkingModule, provideGsonProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(builder.networkingModule));

    this.provideCloudinaryAPIProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideCloudinaryAPIFactory.create(
                builder.networkingModule, provideGSONConverterProvider, provideOkHttpClientProvider));

    this.provideAudioManagerProvider =
        DoubleCheck.provider(
            ManagersModule_ProvideAudioManagerFactory.create(
                builder.managersModule, provideApplicationProvider));

    this.providePackageManagerProvider =
        DoubleCheck.provider(
            ManagersModule_ProvidePackageManagerFactory.create(
                builder.managersModule, provideApplicationProvider));

    this.provideAnswersProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideAnswersFactory.create(builder.analyticsModule));

    this.provideAssetManagerProvider =
        DoubleCheck.provider(
            ManagersModule_ProvideAssetManagerFactory.create(
                builder.managersModule, provideApplicationProvider));

    this.intentProvider =
        DoubleCheck.provider(IntentProvider_Factory.create(provideApplicationProvider));

    // Receives the same memoized event bus provider that `EventsInteractor` uses, so both helpers
    // work with one `EventBus` object.
    this.iDFAHelperProvider =
        DoubleCheck.provider(
            IDFAHelper_Factory.create(provideApplicationProvider, provideEventBusProvider));

    this.provideResourcesProvider =
        DoubleCheck.provider(
            AppModule_ProvideResourcesFactory.create(
                builder.appModule, provideApplicationProvider));

    // Gets the shared `LocalStorage`, the same object that `getLocalStorage` returns and that
    // purchase requests receive.
    this.localeHelperProvider =
        DoubleCheck.provider(
            LocaleHelper_Factory.create(
                provideApplicationProvider, localStorageProvider, provideResourcesProvider));
  }

  @Override
  public void inject(ValbeRiaApp valbeRiaApp) {
    // Field injection only: the object already exists, so the component supplies its dependencies
    // and constructs nothing for the object itself.
    injectValbeRiaApp(valbeRiaApp);
  }

  @Override
  public void inject(ImageUploadService imageUploadService) {
    injectImageUploadService(imageUploadService);
  }

  @Override
  public void inject(PurchaseRequest purchaseRequest) {
    injectPurchaseRequest(purchaseRequest);
  }

  @Override
  public ValbeRiaApp getValbeRiaApp() {
    // The provider is memoized, so every call returns the same ValbeRiaApp object produced by
    // AppModule.
    return provideApplicationProvider.get();
  }

  @Override
  public EventsInteractor getEventsInteractor() {
    // The first call to any getter builds that object and any of its dependencies not yet built;
    // later calls return the cached object.
    return eventsInteractorProvider.get();
  }

  @Override
  public LocalStorage getLocalStorage() {
    return localStorageProvider.get();
  }

  @Override
  public FileHelper getFileHelper() {
    return fileHelperProvider.get();
  }

  @Override
  public EventBus getEventBus() {
    return provideEventBusProvider.get();
  }

  @Override
  public CrashlyticsHelper getCrashlyticsHelper() {
    return crashlyticsHelperProvider.get();
  }

  @Override
  public IDFAHelper getIDFAHelper() {
    return iDFAHelperProvider.get();
  }

  @Override
  public LocaleHelper getLocaleHelper() {
    return localeHelperProvider.get();
  }

  @Override
  public Appboy getAppboy() {
    // Returns the same Appboy object that `appboyEventsInteractorProvider` was built with, so
    // direct callers and `EventsInteractor` hold one client instance.
    return provideAppboyProvider.get();
  }

  private ValbeRiaApp injectValbeRiaApp(ValbeRiaApp instance) {
    // Sets three fields in this order: the events interactor through the `MainApplication`
    // injector, then the Crashlytics helper and dev metrics through the app's own injector. Asking
    // for the events interactor first builds its whole analytics subgraph if that has not happened
    // yet.
    MainApplication_MembersInjector.injectEventsInteractor(
        instance, eventsInteractorProvider.get());
    ValbeRiaApp_MembersInjector.injectCrashlyticsHelper(
        instance, crashlyticsHelperProvider.get());
    ValbeRiaApp_MembersInjector.injectAndroidDevMetrics(
        instance, provideAndroidDevMetricsProvider.get());
    return instance;
  }

  private ImageUploadService injectImageUploadService(ImageUploadService instance) {
    ImageUploadService_MembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    // Asking for the API here can trigger building Gson, the converter and the OkHttp client the
    // first time any service is injected.
    ImageUploadService_MembersInjector.injectCloudinaryAPI(instance, provideCloudinaryAPIProvider.get());
    // `SimpleSHA1` has no provider: each injected service gets its own new object, so two services
    // never share one.
    ImageUploadService_MembersInjector.injectSimpleSHA1(instance, new SimpleSHA1());
    return instance;
  }

  private PurchaseRequest injectPurchaseRequest(PurchaseRequest instance) {
    // Each purchase request receives the shared `LocalStorage`, the same object that
    // `getLocalStorage` returns.
    PurchaseRequest_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. `build()` does not reset them, so calling it twice wraps
   * the same module objects in two components, each with its own cache of objects.
   */
  public static final class Builder {
    private AppModule appModule;

    private EventsModule eventsModule;

    private ManagersModule managersModule;

    private NetworkingModule networkingModule;

    private AnalyticsModule analyticsModule;

    private Builder() {}

    /**
     * Only `AppModule` is mandatory; it is also the module that supplies the application object.
     * For example, `builder().build()` without an `appModule` call throws `IllegalStateException`
     * naming the `AppModule` class. The other four modules have no setters on this builder, so
     * they are always fresh default instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (eventsModule == null) {
        this.eventsModule = new EventsModule();
      }
      if (managersModule == null) {
        this.managersModule = new ManagersModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // `checkNotNull` rejects null here with a `NullPointerException`, so the null check in
      // `build()` fires only when this setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
