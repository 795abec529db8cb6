/*
 * Drives app-wide services from MainActivity's lifecycle. onCreated pulls dependencies from the
 * ActivityComponent and subscribes to the EventBus, and later lifecycle callbacks are forwarded to
 * EventsInteractor. Bus events for user identity, language and push tokens go to storage, locale
 * and Appboy, and a user id, whether stored earlier or just identified, is passed to crash
 * reporting.
 */
package com.valberia.app;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.appboy.Appboy;
import com.valberia.app.di.components.ActivityComponent;
import com.valberia.app.events.LanguageChangedEvent;
import com.valberia.app.events.PushTokenReceivedEvent;
import com.valberia.app.events.user.UserIdentifiedEvent;
import com.valberia.app.helpers.CrashlyticsHelper;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.LocaleHelper;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.ui.activities.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPresenter {

    ValbeRiaApp app;
    Appboy appboy;
    EventBus eventBus;
    IDFAHelper idfaHelper;
    MainActivity activity;
    LocalStorage localStorage;
    LocaleHelper localeHelper;
    EventsInteractor eventsInteractor;
    CrashlyticsHelper crashlyticsHelper;

    /**
     * component.inject must run first, because every field is null until it returns, so
     * registering on the bus or calling eventsInteractor earlier would throw.
     */
    public void onCreated(Bundle savedInstanceState, ActivityComponent component) {
        component.inject(this);

        eventBus.register(this);

        eventsInteractor.onCreate(activity);

        // The launching intent is handed to the interactor here, and a null intent is skipped.
        Intent launchIntent = activity.getIntent();
        if (launchIntent != null) {
            eventsInteractor.onNewIntent(launchIntent);
        }

        // volume control buttons control media
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

    }

    public void onPostCreate() {
        idfaHelper.asyncGetIDFA();

        String userId = localStorage.getUserId();
        // An empty or null stored id means no user was identified yet, so nothing is reported.
        if (!TextUtils.isEmpty(userId)) {
            identify(userId, localStorage.getUserEmail());
        }
    }

    public void onResume() {
        eventsInteractor.onActivityResume(activity);
    }

    public void onPause() {
        eventsInteractor.onActivityPause(activity);
    }

    /**
     * Pairs with the register in onCreated, so the bus stops delivering events to this presenter
     * once the activity is destroyed.
     */
    public void onDestroy() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onUserIdentified(UserIdentifiedEvent event) {
        String id = event.getId();
        String email = event.getEmail();

        localStorage.onUserIdentified(id, email);
        identify(id, email);
    }

    @Subscribe
    public void onLanguageChanged(LanguageChangedEvent event) {
        localeHelper.setLocale(event.getLang());
    }

    @Subscribe
    public void onPushTokenReceived(PushTokenReceivedEvent event) {
        String token = event.getToken();
        appboy.registerAppboyPushMessages(token);
    }

    private void identify(String id, String email) {
        crashlyticsHelper.identify(id, email);
    }
}
