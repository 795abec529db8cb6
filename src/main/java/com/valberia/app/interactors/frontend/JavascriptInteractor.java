/*
 * Bridges the web frontend and native code. Methods marked @JavascriptInterface are called by page
 * script, and most of them either post an event on an EventBus for subscribers to act on or
 * forward the call to an injected interactor. Replies go back to the page as script strings
 * through evaluateJavascript, usually as Ef.vent.trigger calls, sent either at once or from
 * listener callbacks. The activity drives the rest: onActivityCreated registers this object on the
 * injected bus and starts the sub-interactors, onWebViewReady registers the connectivity receiver,
 * and onActivityDestroyed undoes both.
 */
package com.valberia.app.interactors.frontend;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.valberia.app.Properties;
import com.valberia.app.events.AppStartedEvent;
import com.valberia.app.events.AuthScreenInitialisedEvent;
import com.valberia.app.events.ClearCacheEvent;
import com.valberia.app.events.DownloadFrontend;
import com.valberia.app.events.EmitReactEvent;
import com.valberia.app.events.HideReactEvent;
import com.valberia.app.events.HideSplashEvent;
import com.valberia.app.events.HideVideoEvent;
import com.valberia.app.events.KeepScreenOnEvent;
import com.valberia.app.events.LoginShownEvent;
import com.valberia.app.events.OnBoardingShownEvent;
import com.valberia.app.events.OpenAppSettingsEvent;
import com.valberia.app.events.OpenGooglePlayEvent;
import com.valberia.app.events.SendAppToBackgroundEvent;
import com.valberia.app.events.SetSoftInputModeEvent;
import com.valberia.app.events.ShowReactEvent;
import com.valberia.app.events.ShowSplashEvent;
import com.valberia.app.events.ShowVideoEvent;
import com.valberia.app.events.UserLoggedInEvent;
import com.valberia.app.events.media.StartedMediaEvent;
import com.valberia.app.events.user.UserIdentifiedEvent;
import com.valberia.app.events.user.UserLoggedOutEvent;
import com.valberia.app.helpers.IDFAHelper;
import com.valberia.app.helpers.PermissionHelper;
import com.valberia.app.interactors.GoogleFitInteractor;
import com.valberia.app.interactors.InAppPurchaseInteractor;
import com.valberia.app.interactors.MediaInteractor;
import com.valberia.app.interactors.ResourcesInteractor;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.interactors.facebook.EFFacebookDialogListener;
import com.valberia.app.interactors.facebook.EFFacebookDialogType;
import com.valberia.app.interactors.facebook.EFFacebookLoginListener;
import com.valberia.app.interactors.facebook.FacebookLoginInteractor;
import com.valberia.app.interactors.facebook.FacebookShareLinkInteractor;
import com.valberia.app.interactors.multimedia.EFMusicPlayerListener;
import com.valberia.app.interactors.multimedia.MusicPlayerInteractor;
import com.valberia.app.interactors.multimedia.SoundPlayerInteractor;
import com.valberia.app.javascript.JavascriptDispatcher;
import com.valberia.app.javascript.JavascriptEventTrigger;
import com.valberia.app.models.media.MediaRequest;
import com.valberia.app.receivers.ConnectivityBroadcastReceiver;
import com.valberia.app.trackers.PackageResolver;
import com.valberia.app.ui.activities.MainActivity;
import com.valberia.app.utils.Logger;
import com.google.gson.Gson;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JavascriptInteractor {

    public static final String JAVASCRIPT_INTERFACE_NAME = "JSInterface";

    @Inject
    JavascriptDispatcher javascriptDispatcher;
    @Inject
    Lazy<Gson> gson;
    @Inject
    Lazy<ResourcesInteractor> resourcesInteractor;
    @Inject
    EventsInteractor eventsInteractor;
    @Inject
    Lazy<FacebookLoginInteractor> lazyFacebookLoginInteractor;
    @Inject
    Lazy<FacebookShareLinkInteractor> lazyFacebookShareLinkInteractor;
    @Inject
    MediaInteractor mediaInteractor;
    @Inject
    InAppPurchaseInteractor iapInteractor;
    @Inject
    GoogleFitInteractor googleFitInteractor;
    @Inject
    Lazy<SoundPlayerInteractor> lazySoundPlayerInteractor;
    @Inject
    MusicPlayerInteractor musicPlayerInteractor;
    @Inject
    EventBus eventBus;
    @Inject
    ConnectivityBroadcastReceiver connectivityBroadcastReceiver;
    @Inject
    MainActivity activity;
    @Inject
    IDFAHelper idfaHelper;
    @Inject
    PermissionHelper permissionHelper;
    @Inject
    PackageResolver packageResolver;
    @Inject
    JavascriptEventTrigger javascriptEventTrigger;

    /**
     * Non-null only while the receiver is registered with the activity, so onActivityDestroyed
     * unregisters it only when registration happened. Android's unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private ConnectivityBroadcastReceiver registeredConnectivityReceiver;

    @Inject
    public JavascriptInteractor() {
    }

    ////
    ///         ACTIVITY LIFECYCLE
    ////

    public void onActivityCreated(Bundle savedInstanceState) {
        // Registering here lets onAppStarted receive the AppStartedEvent that
        // event("APPLICATION_STARTED") posts on this same injected bus.
        eventBus.register(this);
        // Subsequent interactors
        googleFitInteractor.onActivityCreated(activity, savedInstanceState);
        // Google Fit gets the activity itself, while the media and purchase interactors only
        // receive the saved state.
        mediaInteractor.onCreated(savedInstanceState);
        iapInteractor.onCreate(savedInstanceState);
    }

    public void onWebViewReady() {
        registerConnectivityMonitor();
    }

    /**
     * Registers the injected receiver for both general connectivity and Wi-Fi network state
     * broadcasts, and records it so the unregister in onActivityDestroyed has something to match.
     */
    private void registerConnectivityMonitor() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registeredConnectivityReceiver = connectivityBroadcastReceiver;
        activity.registerReceiver(registeredConnectivityReceiver, intentFilter);
    }

    public void onActivityResumed() {
        // Tell frontend that we just came back to focus
        evaluateJavascript("if (window.Ef && Ef.vent) { Ef.vent.trigger('native:resume'); }");
        // Runs after the resume notice: if window.Ef is missing, the trigger above did nothing,
        // and the page is reloaded instead.
        evaluateJavascript("if (!window.Ef) { location.reload(); }");

        musicPlayerInteractor.onActivityResumed();
    }

    public void onActivitySavedInstanceState(Bundle savedInstanceState) {
        // Each of the three interactors that restores state in onActivityCreated saves into the
        // same Bundle here.
        googleFitInteractor.onActivitySavedInstanceState(savedInstanceState);
        mediaInteractor.onSavedInstanceState(savedInstanceState);
        iapInteractor.onSavedInstanceState(savedInstanceState);
    }

    public void onActivityPaused() {
        // Tell frontend we are paused
        evaluateJavascript("if (window.Ef && Ef.vent) { Ef.vent.trigger('native:pause'); }");

        musicPlayerInteractor.onActivityPaused();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to all five consumers in turn, whatever the requestCode. Lazy.get()
        // builds the Facebook interactors on first use, so an activity result may be what first
        // creates them.
        iapInteractor.onActivityResult(requestCode, resultCode, data);
        googleFitInteractor.onActivityResult(requestCode, resultCode);
        mediaInteractor.onActivityResult(requestCode, resultCode, data);
        lazyFacebookShareLinkInteractor.get().onActivityResult(requestCode, resultCode, data);
        lazyFacebookLoginInteractor.get().onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityDestroyed() {
        // Unregistering first stops bus events from reaching this object while the activity-held
        // resources below are released.
        eventBus.unregister(this);

        // Connectivity monitor
        if (null != registeredConnectivityReceiver) {
            activity.unregisterReceiver(registeredConnectivityReceiver);
            registeredConnectivityReceiver = null;
        }

        // javascriptEventTrigger is registered only by onAppStarted, so this check skips the
        // unregister when that never happened on this bus.
        if (eventBus.isRegistered(javascriptEventTrigger)) {
            eventBus.unregister(javascriptEventTrigger);
        }

        // Subsequent interactors
        iapInteractor.onDestroy();
    }

    public void onBackPressed() {
        // Back navigation is handed entirely to the page script; no native back handling is done
        // here.
        evaluateJavascript("Ef.vent.trigger('native:navigation:back', {});");
    }

    /**
     * =========================================================================================
     * JAVASCRIPT API
     */

    /**
     * Show video over webview at specified coordinates and with specified size
     *
     * @param videoId    - identifier of the video resource
     * @param x          - x coordinate of top left corner of video
     * @param y          - y coordinate of top left corner of video
     * @param width      - width of the video
     * @param height     - height of the video
     */
    @JavascriptInterface
    public void showVideo(final String videoId, final int x, final int y, final int width, final int height) {
        // JavascriptInterface methods run on a WebView background thread rather than the UI
        // thread, so showing the video is posted as an event instead of done here. When
        // getLocalPath returns null, nothing is posted and the page gets no reply.
        final String videoPath = resourcesInteractor.get().getLocalPath(videoId, "video");
        if (videoPath != null) {
            EventBus.getDefault().post(new ShowVideoEvent(videoId, videoPath, x, y, width, height));
        }
    }

    /**
     * Hide any video currently shown over webview
     */
    @JavascriptInterface
    public void hideVideo() {
        EventBus.getDefault().post(new HideVideoEvent());
    }

    /**
     * Called when an event occurs over the javascript interface. Currently
     * this would be javascript events such as login or logout
     * @param name String literal name of the javascript event
     */
    @SuppressWarnings("WeakerAccess")
    @JavascriptInterface
    public void event(final String name) {
        // Unknown names are ignored. A null name throws NullPointerException, because a Java
        // switch on a String calls hashCode on it.
        switch (name) {
            case "LOGGED_IN":
                eventBus.post(new UserLoggedInEvent());
                break;
            case "LOGGED_OUT":
                eventBus.post(new UserLoggedOutEvent());
                break;
            case "APPLICATION_STARTED":
                eventBus.post(new AppStartedEvent());
                break;
            case "ONBOARDING_SHOWN":
                eventBus.post(new OnBoardingShownEvent());
                break;
            case "LOGIN_SHOWN":
                eventBus.post(new LoginShownEvent());
                break;
        }
    }

    /**
     * Registers javascriptEventTrigger on the default bus the first time the frontend reports
     * APPLICATION_STARTED. The isRegistered check keeps repeated start events from registering it
     * twice, which EventBus rejects with an exception.
     */
    @Subscribe
    public void onAppStarted(AppStartedEvent event) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(javascriptEventTrigger)) {
            eventBus.register(javascriptEventTrigger);
        }
    }

    /**
     * What is the device's push state
     */
    @JavascriptInterface
    public void requestPushStatus() {
        Logger.logDebug("JavascriptInteractor", "Get push notifications status");

        // The status is always reported as 'unknown' with a null error; the device's real
        // notification state is not consulted.
        String statusJS = "Ef.vent.trigger('native:push:status', { error: null, data: { status: 'unknown' }});";
        evaluateJavascript(statusJS);
    }

    /**
     * Play a sound
     *
     * @param name - the name of the sound file to play
     */
    @JavascriptInterface
    public void playSound(final String name) {
        Logger.logDebug("JavascriptInteractor", "Play sound: %s", name);

        // Lazy.get() creates the sound player on the first playSound call and returns the same
        // instance after that.
        lazySoundPlayerInteractor.get().playSound(name);
    }

    /**
     * Play a music track
     *
     * @param url - the url of the track to play
     */
    @JavascriptInterface
    public void trackPlay(final String url) {
        Logger.logDebug("JavascriptInteractor", "Track play: %s", url);

        // Each call passes a fresh listener. When the track ends, it asks the page for the next
        // track through native:music:next.
        musicPlayerInteractor.trackPlay(url, new EFMusicPlayerListener() {
            @Override
            public void trackDidEnd() {
                evaluateJavascript("Ef.vent.trigger('native:music:next');");
            }
        });
    }

    @JavascriptInterface
    public void trackPause() {
        Logger.logDebug("JavascriptInteractor", "Track pause");

        musicPlayerInteractor.trackPause();
    }

    @JavascriptInterface
    public void trackStop() {
        Logger.logDebug("JavascriptInteractor", "Track stop");

        musicPlayerInteractor.trackStop();
    }

    @JavascriptInterface
    public void trackResume() {
        Logger.logDebug("JavascriptInteractor", "Track resume");

        musicPlayerInteractor.trackResume();
    }

    @JavascriptInterface
    public void clearCache() {
        Logger.logDebug("JavascriptInteractor", "JavascriptInterface - clearCache");
        postClearCacheEvent();
    }

    @JavascriptInterface
    public void requestResource(final String type, final String guid, final String url) {
        // The argument order differs between this JavaScript signature (type, guid, url) and the
        // interactor call (guid, url, type).
        resourcesInteractor.get().asyncRequestResource(guid, url, type);
    }

    @JavascriptInterface
    public void requestResourceQueue() {
        // The queue array is spliced into the script as a literal argument, relying on
        // JSONArray.toString() producing valid JavaScript array syntax.
        final JSONArray queueJSON = resourcesInteractor.get().getQueue();
        Logger.logDebug("JavascriptInteractor", "requestResourceQueue: %s", queueJSON.toString());
        evaluateJavascript("Ef.vent.trigger('native:resources:enqueued', " + queueJSON.toString() + ");");
    }

    @JavascriptInterface
    public void requestResourceCache() {
        final String resources = resourcesInteractor.get().requestResourceCache();
        Logger.logDebug("JavascriptInteractor", "requestResourceCache: %s", resources);
        // The cache string is inserted unquoted, so it must already be a JavaScript literal such
        // as a JSON object or array.
        evaluateJavascript("Ef.vent.trigger('native:resources:cache', " + resources + ");");
    }

    @JavascriptInterface
    public void rateApp() {
        Logger.logDebug("JavascriptInteractor", "JavascriptInterface - rateApp");
        // Opens the store page of the app's own package by reusing openGooglePlayPackage with the
        // configured package name.
        openGooglePlayPackage(Properties.GOOGLE_PLAY_PACKAGE_NAME);
    }

    @JavascriptInterface
    public void reportIdfa() {
        idfaHelper.asyncGetIDFA();
    }

    /**
     * What is the device's connection state
     */
    @JavascriptInterface
    public void requestConnectionStatus() {
        Logger.logDebug("JavascriptInteractor", "Get connectivity status");

        // Only the 3G and Wi-Fi states map to names; any other status, including null, is reported
        // as 'none'.
        final ConnectivityBroadcastReceiver.Connectivity connectivity = connectivityBroadcastReceiver.getCurrentConnectivityStatus();
        String connectivityString = "none";

        if (connectivity == ConnectivityBroadcastReceiver.Connectivity.Connectivity3G) {
            connectivityString = "3g";
        }
        else if (connectivity == ConnectivityBroadcastReceiver.Connectivity.ConnectivityWifi) {
            connectivityString = "wifi";
        }
        Logger.logDebug("JavascriptInteractor", "requestConnectionStatus: %s", connectivityString);
        evaluateJavascript("Ef.vent.trigger('native:connection:status', '" + connectivityString + "')");
    }

    @JavascriptInterface
    public void facebookSend(String url) {
        Logger.logDebug("JavascriptInteractor", "Facebook send: %s", url);
        // Both callbacks report back to the page through Ef.vent: success triggers
        // fb:send:complete, and a failure is reported as fb:send:cancelled.
        lazyFacebookShareLinkInteractor.get().postURL(EFFacebookDialogType.EFFacebookDialogTypeMessage, url, new EFFacebookDialogListener() {
            @Override
            public void shareDidSuccess() {
                Logger.logDebug("JavascriptInteractor", "facebookSend complete");
                evaluateJavascript("Ef.vent.trigger(\"fb:send:complete\");");
            }

            @Override
            public void shareDidFail() {
                evaluateJavascript("Ef.vent.trigger(\"fb:send:cancelled\");");
                Logger.logError("JavascriptInteractor", "facebookSend did fail");
            }
        });
    }

    @JavascriptInterface
    public void facebookShare(String url) {
        Logger.logDebug("JavascriptInteractor", "facebookShare");
        // Same flow as facebookSend, but with the timeline dialog type and the fb:share events.
        lazyFacebookShareLinkInteractor.get().postURL(EFFacebookDialogType.EFFacebookDialogTypeTimeline, url, new EFFacebookDialogListener() {
            @Override
            public void shareDidSuccess() {
                evaluateJavascript("Ef.vent.trigger('fb:share:complete');");
                Logger.logDebug("JavascriptInteractor", "facebookShare completed");
            }

            @Override
            public void shareDidFail() {
                evaluateJavascript("Ef.vent.trigger('fb:share:cancelled');");
                Logger.logError("JavascriptInteractor", "facebookShare cancelled");
            }
        });
    }

    @JavascriptInterface
    public void facebookLogin() {
        Logger.logDebug("JavascriptInteractor", "facebookLogin");
        // On success, the token is passed inside single quotes to the page's
        // FacebookLogin.loginWithApi, so its text becomes part of the script. A failure triggers
        // ef:facebook:failed instead.
        lazyFacebookLoginInteractor.get().login(activity, new EFFacebookLoginListener() {
            @Override
            public void loginDidSuccess(String token) {
                evaluateJavascript("FacebookLogin.loginWithApi('" + token + "')");
                Logger.logDebug("JavascriptInteractor", "facebookLogin did success");
            }

            @Override
            public void loginDidFail() {
                evaluateJavascript("Ef.vent.trigger('ef:facebook:failed');");
                Logger.logError("JavascriptInteractor", "facebookLogin did fail");
            }
        });
    }

    /**
     * Query IAP products store
     * @param productIds    String array of products ids
     */
    @JavascriptInterface
    public void requestIAPProducts(final String[] productIds) {
        iapInteractor.asyncQueryAvailableItems(productIds);
    }

    /**
     * Request IAP for specified product.
     * @param productId String literal id fo product being requested
     */
    @JavascriptInterface
    public void requestIAP(final String productId) {
        iapInteractor.purchaseItem(productId);
    }

    /**
     * Request launching of Google fit authorisation.
     * @param id    String literal id of the integration being authorised
     */
    @JavascriptInterface
    public void authorizeIntegration(final String id) {
        googleFitInteractor.tryAuthorisation(id);
    }

    /**
     * Only these two integration ids are forwarded to Google Fit; reportIntegrationData drops data
     * for any other id without a reply.
     */
    private boolean isGoogleFitOrSteps(String appId) {
        return "googlefit".equals(appId) || "steps-android".equals(appId);
    }

    @JavascriptInterface
    public void reportIntegrationData(String appId, String dataJSON) {
        Logger.logDebug("JavascriptInteractor", "reportIntegrationData: %s / %s", appId, dataJSON);
        if (isGoogleFitOrSteps(appId)) {
            googleFitInteractor.reportIntegrationData(dataJSON, activity);
        }
    }

    /**
     * Request app splash screen be displayed over the webview.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void showSplash() {
        // Showing the splash is UI work, so like the video and view requests it is posted as an
        // event rather than done on the bridge thread.
        EventBus.getDefault().post(new ShowSplashEvent());
    }

    /**
     * Request app splash screen be hidden.
     * @param animation - ignored
     */
    @SuppressWarnings("WeakerAccess")
    @JavascriptInterface
    public void hideSplash(final String animation) {
        EventBus.getDefault().post(new HideSplashEvent());
    }

    /**
     * Request application downloads javascript application.
     * @param downloadUrl - deprecated. do not use
     */
    @JavascriptInterface
    @Deprecated
    public void loadFrontend(final String downloadUrl) {
        // The deprecated overload ignores downloadUrl; both versions post the same
        // DownloadFrontend event.
        downloadFrontend();
    }

    /**
     * Request application downloads javascript application.
     */
    @JavascriptInterface
    public void loadFrontend() {
        downloadFrontend();
    }

    /**
     * Request frontend download process starts
     */
    private void downloadFrontend() {
        EventBus.getDefault().post(new DownloadFrontend());
    }

    /**
     * Post a ClearCacheEvent to trigger clearing of cache of javascript app.
     */
    private void postClearCacheEvent() {
        EventBus.getDefault().post(new ClearCacheEvent());
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void pushEvents(final String eventsJSON) {
        try {

            JSONArray eventsArray = new JSONArray(eventsJSON);
            ArrayList<Event> events = new ArrayList<>();
            for (int i = 0; i < eventsArray.length(); ++i) {
                final JSONObject eventJSON = eventsArray.getJSONObject(i);
                Event event = new Event(eventJSON);
                events.add(event);
                // An identify event both goes into the batch and, right away, tells bus
                // subscribers who the user is, before the batch is pushed.
                if (event.getType() == Event.Type.IDENTIFY) {
                    // The user_id and email values are cast straight to String, so a non-string
                    // value throws ClassCastException, which the catch below handles like a parse
                    // error.
                    final String userId = (String)event.getData().get("user_id");
                    final String mailAddress = (String)event.getData().get("email");
                    eventBus.post(new UserIdentifiedEvent(userId, mailAddress));
                }
            }
            eventsInteractor.push(events);

        }
        catch (Throwable t) {
            // Any failure, from malformed JSON to a bad entry, aborts the whole batch. Nothing
            // reaches eventsInteractor.push, while UserIdentifiedEvents already posted for earlier
            // entries stay posted.
            Logger.reportException(t);
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void requestMedia(final String guid, final String type, final String options) {
        try {
            final JSONObject optionsJSON = new JSONObject(options);

            final MediaRequest request;
            // Any type other than exactly "video", including null, becomes a photo request.
            if ("video".equals(type)) {
                request = MediaRequest.videoRequest(guid);
            }
            else {
                request = MediaRequest.photoRequest(guid);
            }
            // optString returns an empty string when redirect_to is absent, so the request always
            // gets a non-null value.
            request.setRedirectTo(optionsJSON.optString("redirect_to"));
            // Posted sticky before the request starts, so a subscriber that registers later still
            // receives the latest StartedMediaEvent.
            EventBus.getDefault().postSticky(new StartedMediaEvent(request));
            mediaInteractor.requestMedia(request);
        } catch (JSONException e) {
            Logger.reportException(e);
            // A JSONException, such as one from a malformed options string, lands here. The page
            // is told through the photo-selected event even for video requests, with the guid
            // JSON-quoted so it forms a string literal in the script.
            evaluateJavascript(String.format("Ef.vent.trigger('native:media:photo-selected', {error: 'wrong-format', data: %s });", JSONObject.quote(guid)));
        }
    }


    @SuppressWarnings("unused")
    @JavascriptInterface
    public void closeApp() {
        // Only posts a request to send the app to the background; nothing here finishes the
        // activity.
        EventBus.getDefault().post(new SendAppToBackgroundEvent());
    }

    /**
     * Keep screen on
     * @param stateJSON JSON object with a boolean "enabled" field
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void keepScreenOn(final String stateJSON) {
        try {
            final JSONObject jsonObject = new JSONObject(stateJSON);
            // A missing enabled field throws JSONException; the error is only reported, and no
            // KeepScreenOnEvent is posted.
            final boolean state = jsonObject.getBoolean("enabled");
            EventBus.getDefault().post(new KeepScreenOnEvent(state));
        } catch (JSONException e) {
            Logger.reportException(e);
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void setWindowSoftInputMode(final String mode) {
        // mode must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException out of this call, and nothing is posted.
        EventBus.getDefault().post(new SetSoftInputModeEvent(Integer.parseInt(mode)));
    }

    private void evaluateJavascript(final String javascript) {
        // The single path for all script sent to the page, used by both the JavaScript API methods
        // and the lifecycle hooks above.
        javascriptDispatcher.evaluateJavascript(javascript);
    }

    /**
     * Like onActivityResult, forwards every permission result to both interactors regardless of
     * requestCode.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        mediaInteractor.onRequestPermissionsResult(requestCode, permissions, grantResults);
        googleFitInteractor.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @JavascriptInterface
    public boolean isAndroidPackageEnabled(final String packageName) {
        // True only when the package is both installed and enabled; && skips the enabled check
        // when the package is not installed.
        return packageResolver.isPackageInstalled(packageName) && packageResolver.isPackageEnabled(packageName);
    }

    @JavascriptInterface
    public void openGooglePlayPackage(final String packageName) {
        EventBus.getDefault().post(new OpenGooglePlayEvent(packageName));
    }

    @JavascriptInterface
    public void stepsRequestData(final String timestamp) {
        googleFitInteractor.readSteps(timestamp);
    }

    @JavascriptInterface
    public void openAppSettings() {
        eventBus.post(new OpenAppSettingsEvent());
    }

    @JavascriptInterface
    public void showReactView() {
        eventBus.post(new ShowReactEvent());
    }

    @JavascriptInterface
    public void hideReactView() {
        eventBus.post(new HideReactEvent());
    }

    @JavascriptInterface
    public void sendReactEvent(final String eventJSON) {
        // The JSON text is passed on unparsed; any validation is left to the subscriber.
        eventBus.post(new EmitReactEvent(eventJSON));
    }

    @JavascriptInterface
    public void willShowHome() {
        eventBus.post(new AuthScreenInitialisedEvent());
    }

    /**
     * Forwarded only to Google Fit; the other interactors get no start or stop callbacks from this
     * class.
     */
    public void onStart() {
        googleFitInteractor.onStart();
    }

    public void onStop() {
        googleFitInteractor.onStop();
    }
}
