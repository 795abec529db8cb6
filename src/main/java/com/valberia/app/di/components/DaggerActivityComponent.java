/*
 * Implements ActivityComponent by wiring per-activity objects from an ActivityModule and an
 * AppComponent that are supplied through its Builder. initialize builds one Provider per
 * dependency: thin wrappers that forward to AppComponent getters with a non-null check, and
 * DoubleCheck-memoized providers for the activity, MainPresenter, MediaInteractor and
 * PermissionHelper, so each of these four is created once per component. The three inject methods
 * then write values into the target's fields through the static MembersInjector helpers.
 * Construction goes only through Builder.build, which refuses to run unless both inputs are set.
 */
package com.valberia.app.di.components;

import com.appboy.Appboy;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.MainPresenter;
import com.valberia.app.MainPresenter_Factory;
import com.valberia.app.MainPresenter_MembersInjector;
import com.valberia.app.di.modules.ActivityModule;
import com.valberia.app.di.modules.ActivityModule_ActivityFactory;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.helpers.FileHelper;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.helpers.PermissionHelper;
import com.valberia.app.helpers.PermissionHelper_Factory;
import com.valberia.app.interactors.MediaInteractor;
import com.valberia.app.interactors.MediaInteractor_Factory;
import com.valberia.app.interactors.MediaInteractor_MediaPickerDialogFragment_MembersInjector;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.ui.activities.MainActivity;
import com.valberia.app.ui.activities.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept for the inject methods, which read app-wide objects straight from it rather than through
   * the wrapper providers.
   */
  private AppComponent appComponent;
  /**
   * The wrapper providers hold no cache, so each get asks the AppComponent again, and whether
   * repeated calls return one object is up to that component.
   */
  private ValbeRiaAppProvider getValbeRiaAppProvider;
  private AppboyProvider getAppboyProvider;
  private EventBusProvider getEventBusProvider;
  private IDFAHelperProvider getIDFAHelperProvider;
  /**
   * Memoized, so the presenter, MediaInteractor and PermissionHelper all receive the same
   * MainActivity instance.
   */
  private Provider<MainActivity> activityProvider;
  private LocalStorageProvider getLocalStorageProvider;
  private LocaleHelperProvider getLocaleHelperProvider;
  private EventsInteractorProvider getEventsInteractorProvider;
  private CrashlyticsHelperProvider getCrashlyticsHelperProvider;
  /**
   * Memoized, so every MainActivity injected by this component gets the same presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;
  private FileHelperProvider getFileHelperProvider;
  private Provider<MediaInteractor> mediaInteractorProvider;
  private Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Private so that the only path is Builder.build, which has already checked that both inputs are
   * set.
   */
  private DaggerActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters within this method: each provider passed to a factory must be assigned before
   * the line that uses it, for example getFileHelperProvider before mediaInteractorProvider.
   * appComponent itself is first needed only once an inject method runs, so assigning it partway
   * through is enough.
   */
  private void initialize(final Builder builder) {  
    this.getValbeRiaAppProvider = new ValbeRiaAppProvider(builder.appComponent);
    this.getAppboyProvider = new AppboyProvider(builder.appComponent);
    this.getEventBusProvider = new EventBusProvider(builder.appComponent);
    this.getIDFAHelperProvider = new IDFAHelperProvider(builder.appComponent);
    // DoubleCheck.provider wraps the factory so the first get creates the value and later gets
    // return it, with locking for concurrent callers.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.getLocalStorageProvider = new LocalStorageProvider(builder.appComponent);
    this.getLocaleHelperProvider = new LocaleHelperProvider(builder.appComponent);
    this.getEventsInteractorProvider = new EventsInteractorProvider(builder.appComponent);
    this.getCrashlyticsHelperProvider = new CrashlyticsHelperProvider(builder.appComponent);
    // The nine providers go to MainPresenter_Factory.create in the order of MainPresenter's
    // fields, and the resulting presenter is memoized for the life of this component.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(getValbeRiaAppProvider, getAppboyProvider, getEventBusProvider, getIDFAHelperProvider, activityProvider, getLocalStorageProvider, getLocaleHelperProvider, getEventsInteractorProvider, getCrashlyticsHelperProvider));
    this.appComponent = builder.appComponent;
    this.getFileHelperProvider = new FileHelperProvider(builder.appComponent);
    this.mediaInteractorProvider = DoubleCheck.provider(MediaInteractor_Factory.create(getFileHelperProvider, activityProvider));
    // PermissionHelper shares the memoized activity and is itself memoized, so every injected
    // MediaPickerDialogFragment gets one helper.
    this.permissionHelperProvider = DoubleCheck.provider(PermissionHelper_Factory.create(getValbeRiaAppProvider, activityProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(MediaInteractor.MediaPickerDialogFragment fragment) {
    injectMediaPickerDialogFragment(fragment);
  }

  /**
   * Fills all five MainActivity fields. The presenter and MediaInteractor come from memoized
   * providers, and the rest are read from appComponent on each call, where a null from any getter
   * throws NullPointerException with the given message.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNull(appComponent.getLocaleHelper(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectEventsInteractor(instance, Preconditions.checkNotNull(appComponent.getEventsInteractor(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectMediaInteractor(instance, mediaInteractorProvider.get());
    return instance;
  }

  /**
   * Reached when MainPresenter.onCreated calls component.inject(this). It sets every presenter
   * field in the same order as MainPresenter_MembersInjector.injectMembers, taking app-wide values
   * straight from appComponent and the activity from the memoized activityProvider.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectApp(instance, Preconditions.checkNotNull(appComponent.getValbeRiaApp(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectAppboy(instance, Preconditions.checkNotNull(appComponent.getAppboy(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectIdfaHelper(instance, Preconditions.checkNotNull(appComponent.getIDFAHelper(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    MainPresenter_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(appComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNull(appComponent.getLocaleHelper(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectEventsInteractor(instance, Preconditions.checkNotNull(appComponent.getEventsInteractor(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectCrashlyticsHelper(instance, Preconditions.checkNotNull(appComponent.getCrashlyticsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the permission helper is injected here, and it is the memoized instance shared by every
   * fragment this component injects.
   */
  private MediaInteractor.MediaPickerDialogFragment injectMediaPickerDialogFragment(MediaInteractor.MediaPickerDialogFragment instance) {
    MediaInteractor_MediaPickerDialogFragment_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs, and each setter can be called again with the last value
   * winning.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Checks activityModule first, so when both inputs are missing the message names
     * ActivityModule.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {  
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  
    /**
     * Rejects null right away with NullPointerException instead of deferring the failure to build.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the nine wrapper classes follows the same pattern: it holds the AppComponent and, on
   * every get, calls the matching getter and rejects null.
   */
  private static class ValbeRiaAppProvider implements Provider<ValbeRiaApp> {
    private final AppComponent appComponent;

    ValbeRiaAppProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ValbeRiaApp get() {  
      // checkNotNull throws NullPointerException carrying this message if the component returns
      // null, and otherwise passes the value through unchanged.
      ValbeRiaApp provided = Preconditions.checkNotNull(appComponent.getValbeRiaApp(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppboyProvider implements Provider<Appboy> {
    private final AppComponent appComponent;

    AppboyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Appboy get() {  
      Appboy provided = Preconditions.checkNotNull(appComponent.getAppboy(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {  
      EventBus provided = Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class IDFAHelperProvider implements Provider<IDFAHelper> {
    private final AppComponent appComponent;

    IDFAHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IDFAHelper get() {  
      IDFAHelper provided = Preconditions.checkNotNull(appComponent.getIDFAHelper(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class LocalStorageProvider implements Provider<LocalStorage> {
    private final AppComponent appComponent;

    LocalStorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalStorage get() {  
      LocalStorage provided = Preconditions.checkNotNull(appComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class LocaleHelperProvider implements Provider<LocaleHelper> {
    private final AppComponent appComponent;

    LocaleHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleHelper get() {  
      LocaleHelper provided = Preconditions.checkNotNull(appComponent.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class EventsInteractorProvider implements Provider<EventsInteractor> {
    private final AppComponent appComponent;

    EventsInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventsInteractor get() {  
      EventsInteractor provided = Preconditions.checkNotNull(appComponent.getEventsInteractor(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class CrashlyticsHelperProvider implements Provider<CrashlyticsHelper> {
    private final AppComponent appComponent;

    CrashlyticsHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashlyticsHelper get() {  
      CrashlyticsHelper provided = Preconditions.checkNotNull(appComponent.getCrashlyticsHelper(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class FileHelperProvider implements Provider<FileHelper> {
    private final AppComponent appComponent;

    FileHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileHelper get() {  
      // Used only by MediaInteractor's factory in initialize.
      FileHelper provided = Preconditions.checkNotNull(appComponent.getFileHelper(), "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
