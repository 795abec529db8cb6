/*
 * On creation it builds an activity-level component from the application's component, injects its
 * fields, applies the stored language, sets up event tracking, starts the presenter and subscribes
 * to the bus. Lifecycle callbacks go on to the presenter, new intents to the events interactor and
 * activity results to the media interactor. Sticky image-picking and media-status events are
 * consumed once and turned into media requests or JavaScript device events; transaction reports
 * are forwarded to JavaScript as they arrive.
 */
package com.valberia.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.valberia.app.MainPresenter;
import com.valberia.app.Properties;
import com.valberia.app.ValbeRiaApp;
import com.valberia.app.di.components.ActivityComponent;
import com.valberia.app.di.components.DaggerActivityComponent;
import com.valberia.app.di.modules.ActivityModule;
import com.valberia.app.events.ReactImageSelectorEvent;
import com.valberia.app.events.media.MediaRequestEvent;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.interactors.MediaInteractor;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.models.EventsConfig;
import com.valberia.app.interactors.payments.events.ReportTransaction;
import com.valberia.app.models.media.MediaRequest;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher activity and React Native host. Its presenter does the app-level work; this class
 * hands bus events on to JavaScript and picks media for it.
 */
public class MainActivity extends ReactActivity {

    MainPresenter presenter;
    EventBus eventBus;
    LocaleHelper localeHelper;
    EventsInteractor eventsInteractor;
    MediaInteractor mediaInteractor;

    /**
     * Kept so getComponent can hand the same graph to other code; it is null until onCreate builds
     * it.
     */
    private ActivityComponent component;

    @Override
    protected String getMainComponentName() {
        return "Valberia";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate and before any injected field is read; the fields above stay
        // null until inject fills them.
        component = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(((ValbeRiaApp) getApplication()).component())
                .build();
        component.inject(this);

        // Applied before presenter.onCreated, so any resources the presenter reads already use the
        // chosen language.
        localeHelper.applySelectedLocale();
        // Sandboxed in host builds, so no analytics leave a developer's machine.
        eventsInteractor.setup(new EventsConfig(Properties.IS_HOST_BUILD, EventsConfig.LogLevel.INFO));
        presenter.onCreated(savedInstanceState, component);
        // Registered last: sticky events already on the bus are delivered during this call, by
        // which point the presenter is set up.
        eventBus.register(this);
    }

    public ActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the presenter is torn down, so no bus event reaches this activity
        // while it is being destroyed.
        eventBus.unregister(this);
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        eventsInteractor.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaInteractor.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReactImageSelector(ReactImageSelectorEvent event) {
        // Removed first so the same selection is not handled again when another subscriber
        // registers later, for example a new activity after rotation.
        eventBus.removeStickyEvent(event);
        mediaInteractor.requestMedia(MediaRequest.photoRequest(event.getIdentifier()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMediaRequestEvent(MediaRequestEvent event) {
        eventBus.removeStickyEvent(event);
        WritableMap status = Arguments.createMap();
        status.putString("identifier", event.getIdentifier());
        status.putString("status", event.getStatus());
        // Objects.toString keeps a missing error as null instead of the text "null".
        status.putString("error", Objects.toString(event.getError(), null));
        // getData must not be null here, since toString is called on it directly.
        status.putString("data", event.getData().toString());
        emit("native:media:status", status);
    }

    /**
     * Not sticky and uses the default thread mode, so it runs on the posting thread and only while
     * this activity is registered.
     */
    @Subscribe
    public void onReportTransaction(ReportTransaction event) {
        emit("native:iap:completed", event.getPayload());
    }

    /**
     * Requires a live React context: getCurrentReactContext returns null until React has finished
     * initializing.
     */
    private void emit(String eventName, WritableMap payload) {
        getReactInstanceManager().getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, payload);
    }
}
