/*
 * Wraps a GoogleApiClient for one Google Play services API and drives it from the owner's
 * lifecycle calls. onCreate builds the client and registers this object for both connection and
 * failure callbacks. onStart tells the optional listener that connecting has begun, pushes a
 * STARTED analytics event and connects, and onPause disconnects. onConnected logs, pushes a
 * FINISHED event and hands the client to the listener, while suspension and failure are only
 * logged. onCreate must run first, and release clears the client so that onStart and onPause do
 * nothing until onCreate runs again.
 */
package com.valberia.app.interactors;

import android.os.Bundle;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.events.EventsInteractor;
import com.valberia.app.interactors.events.models.Event;
import com.valberia.app.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleApiDetectionInteractor implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private Api mApi;
    /**
     * Optional; when null, onCreate adds the API without options.
     */
    private Api.ApiOptions.HasOptions mBuildOptions;
    private GoogleApiClient mGoogleApiClient;
    private ConnectionListener mConnectionListener;

    EventsInteractor mEventsInteractor;

    public GoogleApiDetectionInteractor(Api<?> api,
                                        ConnectionListener connectionListener, EventsInteractor eventsInteractor) {
        // Delegates with null build options, so the API is added without options.
        this(api, null, connectionListener, eventsInteractor);
    }

    public GoogleApiDetectionInteractor(Api<?> api, Api.ApiOptions.HasOptions buildOptions,
                                        ConnectionListener connectionListener, EventsInteractor eventsInteractor) {
        mApi = api;
        mBuildOptions = buildOptions;
        mConnectionListener = connectionListener;
        mEventsInteractor = eventsInteractor;
    }

    // as Activity.onCreate
    public void onCreate() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(ValbeRiaApp.getInstance());

        if (mBuildOptions == null) {
            builder.addApi(mApi);
        } else {
            builder.addApi(mApi, mBuildOptions);
        }

        builder
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this);

        mGoogleApiClient = builder.build();
    }

    // as Activity.onStart
    public void onStart() {
        // Skipped when onCreate has not built the client or release has cleared it.
        if (mGoogleApiClient != null) {
            if (mConnectionListener != null) {
                mConnectionListener.onStartConnecting();
            }
            sendEvent("started".toUpperCase());
            mGoogleApiClient.connect();
        }
    }

    private void sendEvent(String mode) {
        // The action name joins the lower-cased API name and the mode, for example "N_CONNECT <api
        // name> - STARTED", and is sent only to the AMPLITUDE target with no data.
        Event event = new Event(Event.Type.ACTION, String.format("N_CONNECT %s - %s",mApi.getName().toLowerCase(), mode),Event.Target.AMPLITUDE, null);
        // Any failure in pushing the event is swallowed, so an analytics error cannot stop connect
        // from being called or the listener from being notified.
        try {
            mEventsInteractor.push(event);
        } catch (Throwable ignored) {
        }
    }

    // as Activity.onPause
    public void onPause() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        logGplayClient("connected");
        sendEvent("finished".toUpperCase());
        if (mConnectionListener != null) {
            mConnectionListener.onConnected(mGoogleApiClient);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        logGplayClient("suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        logGplayClient("failed");
    }

    private void logGplayClient(String suffix) {
        Logger.logInfo("GoogleApiDetectionInteractor", "%s gplay client %s", mApi.getName(), suffix);
    }
    /**
     * Later callbacks that reach onConnected hand a null client to the listener.
     */
    public void release() {
        mGoogleApiClient = null;
    }
    public interface ConnectionListener {
        public void onStartConnecting();
        public void onConnected(GoogleApiClient client);
    }

}
