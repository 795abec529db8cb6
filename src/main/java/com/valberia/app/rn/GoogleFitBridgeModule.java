/*
 * Connects JavaScript to Google Fit through a GoogleApiClient built with the history, sessions and
 * config APIs and the body, activity and location scopes. authorize stores a pending promise and
 * connects. The client answers in onConnected with AUTHORIZED, or in onConnectionFailed, which
 * either reports DENIED or opens a resolution screen; that screen's outcome returns through
 * onActivityResult, which retries authorize. mAuthorizationPromise is the shared state and is set
 * to null after each resolution. countDailySteps reads step totals by day, and isAvailable checks
 * whether the Google Fit app is installed.
 */
package com.valberia.app.rn;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoogleFitBridgeModule extends ReactContextBaseJavaModule implements
        ActivityEventListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tags the resolution screen so onActivityResult can pick out its result from other activity
     * results.
     */
    private final static int REQUEST_OAUTH = 8;
    private static final String GOOGLE_FIT_PACKAGE_NAME = "com.google.android.apps.fitness";

    private ReactApplicationContext mContext;
    private GoogleApiClient mClient;
    /**
     * The pending authorize promise, or null when no authorization is in progress.
     */
    private Promise mAuthorizationPromise;

    public GoogleFitBridgeModule(ReactApplicationContext context) {
        super(context);

        mContext = context;
        mClient = new GoogleApiClient.Builder(context.getBaseContext())
                .addApi(Fitness.HISTORY_API)
                .addApi(Fitness.SESSIONS_API)
                .addApi(Fitness.CONFIG_API)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.location.read"))
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // This registration routes activity results to onActivityResult.
        context.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        return "AndroidGoogleFit";
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onConnected(Bundle bundle) {

        // A connection that authorize did not start finds no promise, so nothing is resolved.
        if (mAuthorizationPromise != null) {
            mAuthorizationPromise.resolve("AUTHORIZED");
            mAuthorizationPromise = null;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // When the failure has no resolution, there is no screen to show the user, so
        // authorization ends as DENIED.
        if (!connectionResult.hasResolution()) {
            if (mAuthorizationPromise != null) {
                mAuthorizationPromise.resolve("DENIED");
                mAuthorizationPromise = null;
            }

            return;
        }

        try {
            // The current activity hosts the resolution screen, and its result comes back tagged
            // with REQUEST_OAUTH.
            Activity activity = mContext.getCurrentActivity();
            connectionResult.startResolutionForResult(activity, REQUEST_OAUTH);
        } catch (IntentSender.SendIntentException e) {
            if (mAuthorizationPromise != null) {
                mAuthorizationPromise.resolve("DENIED");
                mAuthorizationPromise = null;
            }
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_OAUTH) {
            // Only an OK result tries to connect again, reusing the promise that is still pending.
            // Any other result, such as backing out of the screen, reports "DENIED".
            if (resultCode == Activity.RESULT_OK) {
                if (mAuthorizationPromise != null) {
                    // The promise is passed back in, so authorize either stores it again and
                    // reconnects, or resolves it AUTHORIZED if the client is already connected.
                    authorize(mAuthorizationPromise);
                }
            } else if (mAuthorizationPromise != null) {
                mAuthorizationPromise.resolve("DENIED");
                mAuthorizationPromise = null;
            }
        }
    }

    @ReactMethod
    public void isAvailable(Promise promise) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which
            // resolves false. If the package is present, the promise resolves true.
            mContext.getPackageManager().getPackageInfo(GOOGLE_FIT_PACKAGE_NAME, 0);
            promise.resolve(true);
        } catch (PackageManager.NameNotFoundException e) {
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void authorize(Promise promise) {

        // Calling authorize again while a connection is under way replaces the stored promise with
        // the new one.
        if (!mClient.isConnected()) {
            mAuthorizationPromise = promise;
            mClient.connect();
        } else {
            promise.resolve("AUTHORIZED");
        }
    }

    @ReactMethod
    public void countDailySteps(String startTimeIn, String endTimeIn, final Promise promise) {
        // Both times arrive as strings of milliseconds and are parsed to long. A non-numeric
        // string throws NumberFormatException before any request is made.
        long startTime = Long.parseLong(startTimeIn);
        long endTime = Long.parseLong(endTimeIn);

        // Sums step deltas into one-day buckets, so a seven-day range gives up to seven buckets.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .bucketByTime(1, TimeUnit.DAYS)
                .build();

        // The read is asynchronous, and the promise settles only in this callback.
        PendingResult<DataReadResult> dailyResult = Fitness.HistoryApi.readData(mClient, readRequest);
        dailyResult.setResultCallback(new ResultCallback<DataReadResult>() {
            @Override
            public void onResult(DataReadResult dataReadResult) {
                List<Bucket> buckets = dataReadResult.getBuckets();
                WritableArray countData = Arguments.createArray();

                for (Bucket bucket : buckets) {

                    List<DataPoint> dataPoints = bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).getDataPoints();
                    // Days without data points are skipped, so the array can be shorter than the
                    // number of days in the range.
                    if (dataPoints.isEmpty()) {
                        continue;
                    }

                    // Only the first data point of each aggregated bucket is read for its step
                    // count.
                    DataPoint dataPoint = dataPoints.get(0);
                    int steps = dataPoint.getValue(Field.FIELD_STEPS).asInt();

                    WritableMap map = Arguments.createMap();
                    map.putInt("steps", steps);
                    // startedAt is sent as a string of milliseconds, matching the string times
                    // this method takes as input.
                    map.putString("startedAt", String.valueOf(bucket.getStartTime(TimeUnit.MILLISECONDS)));
                    countData.pushMap(map);
                }

                promise.resolve(countData);
            }
        });
    }
}
