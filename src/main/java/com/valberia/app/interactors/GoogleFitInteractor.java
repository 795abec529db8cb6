/*
 * Connects to Google Fit through one GoogleApiClient to write weight and workout reports, read
 * hourly step and distance totals, and post authorisation outcomes and step lists on the EventBus.
 * A JSON report passed to reportIntegrationData waits in enqueuedReport until a connection exists;
 * then it is parsed and written on a background thread. Authorisation goes from tryAuthorisation,
 * through an optional location permission request, to client.connect, and on a resolvable failure
 * through an activity result with request code 1. The host activity must forward its lifecycle
 * callbacks here so the pending-auth flag and integration name survive recreation.
 */
package com.valberia.app.interactors;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.events.AuthorisationFinished;
import com.valberia.app.events.StepsReceived;
import com.valberia.app.helpers.LocalStorage;
import com.valberia.app.helpers.PermissionHelper;
import com.valberia.app.models.Step;
import com.valberia.app.models.googlefit.GoogleFitActivity;
import com.valberia.app.ui.activities.MainActivity;
import com.valberia.app.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as connection listener, failure listener and result callback for the step read, so every
 * asynchronous Fit answer comes back to this one instance.
 */
public class GoogleFitInteractor implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<DataReadResult> {
    /**
     * Receives the connection-failure dialog and the resolution flow, so the activity must be the
     * one forwarding onActivityResult here.
     */
    @Inject MainActivity activity;
    @Inject EventBus eventBus;
    @Inject PermissionHelper permissionHelper;
    @Inject LocalStorage localStorage;

    /**
     * Built once in the constructor and shared by every read, insert and connect call; connected
     * in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;
    /**
     * True while a resolution screen is open, so repeated connection failures do not launch it
     * twice; saved under "auth_state_pending".
     */
    private boolean authInProgress;
    /**
     * Raw JSON of the latest report not yet written; a newer call overwrites it, so only one
     * report can wait at a time.
     */
    private String enqueuedReport;

    /**
     * Names the integration being authorised ("googlefit" or "steps-android"); it is the label on
     * every AuthorisationFinished event and stays null until tryAuthorisation or readSteps sets
     * it.
     */
    private String integration;

    @Inject
    GoogleFitInteractor(ValbeRiaApp app) {
        // Requests the history, sessions and config APIs together with the write and read scopes,
        // so one connect covers both reporting and step reading.
        client = new GoogleApiClient.Builder(app)
                .addApi(Fitness.HISTORY_API)
                .addApi(Fitness.SESSIONS_API)
                .addApi(Fitness.CONFIG_API)
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                .addScope(new Scope("https://www.googleapis.com/auth/fitness.location.read"))
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * A connection both finishes any pending authorisation and flushes a report that was waiting
     * for the client to connect.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (integration != null) {
            eventBus.post(new AuthorisationFinished(integration, true));
        }
        processEnqueuedReport(activity);
    }

    @Override
    public void onConnectionSuspended(int i) {}

    /**
     * Without a resolution, the user sees the Play Services error dialog and the authorisation
     * fails; with one, the consent or fix screen is started once and its outcome comes back to
     * onActivityResult.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (!result.hasResolution()) {
            GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), activity, 0).show();
            notifyAuthorizationFailed();
            return;
        }

        if (!authInProgress) {
            try {
                authInProgress = true;
                result.startResolutionForResult(activity, 1);
            } catch (IntentSender.SendIntentException e) {
                notifyAuthorizationFailed();
            }
        }
    }

    /**
     * Reports failure under the current integration name, which may be null if only a report
     * triggered the connection.
     */
    private void notifyAuthorizationFailed() {
        eventBus.post(new AuthorisationFinished(integration, false));
    }

    /**
     * Already connected means success can be posted at once; otherwise onConnected or
     * onConnectionFailed will finish the flow.
     */
    private void authorizeIntegration() {
        if (client.isConnected()) {
            eventBus.post(new AuthorisationFinished(integration, true));
        } else {
            client.connect();
        }
    }

    /**
     * If the client is not connected, this only starts authorisation and the report stays stored
     * until onConnected writes it.
     */
    public void reportIntegrationData(String enqueuedReport, Context context) {
        // Storing first matters because authorizeIntegration may connect, and onConnected reads
        // this field to write the report later.
        this.enqueuedReport = enqueuedReport;
        if (client.isConnected()) {
            processEnqueuedReport(context);
        } else {
            authorizeIntegration();
        }
    }

    /**
     * Restores the two saved fields first, then handles a launch from Fit itself: a view intent
     * carrying the activity-segment MIME type yields a session whose identifier opens the matching
     * workout page in a browser.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            authInProgress = savedInstanceState.getBoolean("auth_state_pending");
            integration = savedInstanceState.getString("integration");
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            String action = intent.getAction();
            String type = intent.getType();

            // Intents with no action or no type, such as a normal launcher start, end here without
            // any session handling.
            if (type == null || action == null) return;

            String intentType = DataType.getMimeType(DataType.TYPE_ACTIVITY_SEGMENT);
            if (Intent.ACTION_VIEW.equals(action) && intentType.compareTo(type) == 0) {
                Session session = Session.extract(intent);
                String identifier = session.getIdentifier();
                if (identifier != null) {
                    String url = "https://fitapp.example/a/index.html/workouts/" + identifier;
                    Intent appIntent = new Intent(Intent.ACTION_VIEW);
                    appIntent.setData(Uri.parse(url));
                    activity.startActivity(appIntent);
                }
            }
        }
    }

    /**
     * Request code 1 matches startResolutionForResult; the flag is cleared whatever the outcome,
     * and only a successful result reconnects.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 1) {
            authInProgress = false;
            if (resultCode == Activity.RESULT_OK) {
                if (!client.isConnected()) {
                    client.connect();
                }
            }
        }
    }

    /**
     * Pairs with onActivityCreated, which reads the same two keys back after the activity is
     * recreated.
     */
    public void onActivitySavedInstanceState(Bundle outState) {
        outState.putBoolean("auth_state_pending", authInProgress);
        outState.putString("integration", integration);
    }

    /**
     * Dispatches on the payload's "type": "workout-completed" and "weight" are written; other
     * types are dropped silently.
     */
    private void processEnqueuedReport(Context context) {
        if (enqueuedReport != null) {
            try {
                JSONObject payload = new JSONObject(enqueuedReport);
                String type = payload.getString("type");
                JSONObject data = payload.getJSONObject("data");
                if (type.equals("workout-completed")) {
                    reportWorkout(context, data);
                } else if (type.equals("weight")) {
                    reportWeight(context, data);
                }
            } catch (JSONException e) {
                Logger.reportException(e);
            }
            // Cleared even after a parse error or an unknown type, so a failed report is never
            // retried.
            enqueuedReport = null;
        }
    }

    /**
     * Timestamps one weight point with the current time and inserts it through the History API.
     */
    private void reportWeight(Context context, JSONObject data) throws JSONException {
        if (!client.isConnected()) {
            client.connect();
        } else {
            // Keep track of a user's weight
            int weightInGrams = data.getInt("weight");
            // The payload holds grams; Fit's weight field is in kilograms, so 72500 becomes 72.5f.
            float weight = weightInGrams / 1000f;
            Calendar cal = Calendar.getInstance();
            Date now = new Date();
            cal.setTime(now);
            long endTime = cal.getTimeInMillis();

            DataSource dataSource = new DataSource.Builder()
                    .setAppPackageName(context)
                    .setDataType(DataType.TYPE_WEIGHT)
                    .setName("fitapp - weight")
                    .setType(DataSource.TYPE_RAW)
                    .build();
            final DataSet dataSet = DataSet.create(dataSource);
            DataPoint point = dataSet.createDataPoint();
            point.setTimestamp(endTime, TimeUnit.MILLISECONDS);
            point.getValue(Field.FIELD_WEIGHT).setFloat(weight);
            dataSet.add(point);

            // await blocks for up to one minute, so the insert runs off the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Fitness.HistoryApi.insertData(client, dataSet).await(1, TimeUnit.MINUTES);
                }
            }).start();
        }
    }

    /**
     * Builds one session covering the workout interval and, where there is data to attach, one
     * data set, then inserts both in a single sessions request.
     */
    private void reportWorkout(Context context, JSONObject data) throws JSONException {
        if (!client.isConnected()) {
            client.connect();
        } else {
            String workoutType = data.getString("type");
            String workoutName = data.getString("name");
            String workoutId = data.getString("id");
            String comments = data.getString("comments");
            String difficulty = data.getString("difficulty");
            long end = data.getLong("completed_at");

            long dis = 0;
            if (data.has("distance")) {
                dis = data.getLong("distance");
            }
            int duration = data.getInt("time");
            int segments = data.getInt("reps");

            // Both values are seconds, as every TimeUnit.SECONDS below shows: completed_at 1000
            // and time 300 give start 700.
            long start = end - duration;

            // A comment "felt good" and difficulty "hard" join into "felt good - hard".
            String sessionComments = "";
            if (comments != null) {
                sessionComments += comments;
            }
            if (difficulty != null) {
                sessionComments += " - " + difficulty;
            }
            // Any type other than "sport" is treated as strength training with reps.
            boolean isSportWorkout = workoutType.equals("sport");

            Session.Builder sessionBuilder = new Session.Builder();
            sessionBuilder
                    .setName("fitapp-" + workoutType)
                    .setDescription("fitapp sport-workout of type: " + workoutName)
                    .setIdentifier(workoutId)
                    .setDescription(sessionComments);
            if (isSportWorkout) {
                sessionBuilder
                        .setActivity(GoogleFitActivity.activityFromName(workoutName))
                        .setStartTime(start, TimeUnit.SECONDS)
                        .setEndTime(end, TimeUnit.SECONDS)
                        .build();
            } else {
                sessionBuilder
                        .setActivity(FitnessActivities.STRENGTH_TRAINING)
                        .setStartTime(start, TimeUnit.SECONDS)
                        .setEndTime(end, TimeUnit.SECONDS)
                        .build();
            }
            // Built from a fresh build() of sessionBuilder, so it carries every setter applied
            // above.
            SessionInsertRequest.Builder requestBuilder = new SessionInsertRequest.Builder()
                    .setSession(sessionBuilder.build());

            DataSource.Builder dataSourceBuilder = new DataSource.Builder()
                    .setAppPackageName(context.getPackageName())
                    .setType(DataSource.TYPE_RAW);

            // Sport workouts attach a distance delta only when distance is non-zero; others attach
            // an activity summary holding reps and duration.
            if (isSportWorkout) {
                // We are doing a sport workout
                if (dis != 0) {
                    dataSourceBuilder
                            .setDataType(DataType.TYPE_DISTANCE_DELTA)
                            .setName("fitapp " + workoutName + " activity distance");
                }
            } else {
                dataSourceBuilder
                        .setDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY)
                        .setName("fitapp " + workoutName + " activity reps");
            }

            // A sport workout without distance has no data type, so only its session is inserted.
            if (!isSportWorkout || dis != 0) {
                DataSource dataSource = dataSourceBuilder.build();

                DataSet dataSet = DataSet.create(dataSource);
                // The point spans start to end, the same interval as the session, so Fit files it
                // under that session.
                DataPoint point = dataSet.createDataPoint()
                        .setTimeInterval(start, end, TimeUnit.SECONDS)
                        .setTimestamp(start, TimeUnit.SECONDS);
                if (isSportWorkout) {
                    point.getValue(Field.FIELD_DISTANCE).setFloat(dis);
                } else {
                    point.getValue(Field.FIELD_ACTIVITY).setActivity(FitnessActivities.STRENGTH_TRAINING);
                    point.getValue(Field.FIELD_NUM_SEGMENTS).setInt(segments);
                    point.getValue(Field.FIELD_DURATION).setInt(duration);
                }
                dataSet.add(point);

                requestBuilder.addDataSet(dataSet);
            }
            final SessionInsertRequest insertSessionRequest = requestBuilder.build();

            // The session insert waits up to one minute, so it also runs on its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Fitness.SessionsApi.insertSession(client, insertSessionRequest).await(1, TimeUnit.MINUTES);
                }
            }).start();
        }
    }

    /**
     * startTime is epoch seconds as a decimal string; a non-numeric value makes Long.parseLong
     * throw NumberFormatException.
     */
    public void readSteps(String startTime) {
        Logger.logDebug("GoogleFitInteractor", "requesting steps from %s", startTime);
        // When the helper returns true, no read happens here; the integration name is set so the
        // permission callback's AuthorisationFinished event carries "steps-android".
        if (permissionHelper.requestPermissionIfNeeded(
                Manifest.permission.ACCESS_FINE_LOCATION, 192)) {
            integration = "steps-android";
        } else {
            long startTimeSeconds = Long.parseLong(startTime);
            long endTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

            DataSource source = new DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_DERIVED)
                    .setStreamName("estimated_steps")
                    .setAppPackageName("com.google.android.gms")
                    .build();

            // Aggregates estimated steps and distance into one-hour buckets from startTime to now;
            // a three-hour range yields three buckets.
            DataReadRequest request = new DataReadRequest.Builder()
                    .aggregate(source, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                    .setTimeRange(startTimeSeconds, endTimeSeconds, TimeUnit.SECONDS)
                    .bucketByTime(1, TimeUnit.HOURS)
                    .enableServerQueries()
                    .build();

            PendingResult<DataReadResult> pendingResult =
                    Fitness.HistoryApi.readData(client, request);

            pendingResult.setResultCallback(this);
        }
    }

    /**
     * Turns each bucket into a Step of its start second, step count and distance, using 0 when a
     * bucket has no point.
     */
    @Override
    public void onResult(DataReadResult dataReadResult) {
        List<Bucket> allBuckets = dataReadResult.getBuckets();
        List<Step> steps = new ArrayList<>();
        for (Bucket bucket : allBuckets) {
            long startAtSeconds = bucket.getStartTime(TimeUnit.SECONDS);
            Value stepsValue = getValue(bucket, DataType.TYPE_STEP_COUNT_DELTA, Field.FIELD_STEPS);
            int stepsAsInt = stepsValue != null ? stepsValue.asInt() : 0;

            Value distanceValue = getValue(bucket, DataType.TYPE_DISTANCE_DELTA, Field.FIELD_DISTANCE);
            float distanceAsFloat = distanceValue != null ? distanceValue.asFloat() : 0;

            Logger.logDebug("GoogleFitInteractor", "startAtSeconds %s, steps %s, distance: %s",
                    startAtSeconds, stepsAsInt, distanceAsFloat);
            steps.add(new Step(startAtSeconds, stepsAsInt, distanceAsFloat));
        }
        // Sticky posting lets a subscriber that registers after the read still receive the latest
        // list.
        eventBus.postSticky(new StepsReceived(steps));
    }

    /**
     * Returns the field from the bucket's first data point for the given type, or null when the
     * bucket has no points of that type.
     */
    private Value getValue(Bucket bucket, DataType dataType, Field field) {
        List<DataPoint> dataPoints = bucket.getDataSet(dataType).getDataPoints();

        if(dataPoints.isEmpty()) {
            return null;
        }

        DataPoint dp = dataPoints.get(0);
        return dp.getValue(field);
    }

    /**
     * Names other than the two known integrations are ignored.
     */
    public void tryAuthorisation(String integration) {
        if ("googlefit".equals(integration) || "steps-android".equals(integration)) {
            this.integration = integration;
            // "googlefit" always goes straight to authorisation; "steps-android" does so only when
            // the location permission helper returns false.
            if (!"steps-android".equals(integration) ||
                    !permissionHelper.requestPermissionIfNeeded(
                    Manifest.permission.ACCESS_FINE_LOCATION, 192)) {
                authorizeIntegration();
            }
        }
    }

    /**
     * Request code 192 matches the permission requests above; an empty or denied grant posts
     * failure.
     */
    public void onRequestPermissionResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 192 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            authorizeIntegration();
        } else {
            eventBus.post(new AuthorisationFinished(integration, false));
        }
    }

    /**
     * Connects only if local storage records an earlier Fit authorisation, so first-time users are
     * not prompted on start.
     */
    public void onStart() {
        if (localStorage.isAuthorized("google_fit_auth") || localStorage.isAuthorized("google_fit_workouts_auth")) {
            client.connect();
        }
    }

    /**
     * Paired with onStart so the client is connected only while the activity is started.
     */
    public void onStop() {
        if(client.isConnected()) {
            client.disconnect();
        }
    }
}
