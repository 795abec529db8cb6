/*
 * Runs a background job that downloads the frontend through the injected interactor every 12
 * hours, with a network requirement set on the task. scheduleService registers the task with
 * GcmNetworkManager. onInitializeTasks registers it again when the scheduler's tasks have been
 * cleared. onCreate injects the fields, so they are set before onRunTask reports the download
 * result to the scheduler.
 */
package com.valberia.app.services;

import android.content.Context;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.interactors.frontend.FrontendInteractorImpl;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FrontendDownloadService extends GcmTaskService
{
    @Inject
    ValbeRiaApp app;
    @Inject
    FrontendInteractorImpl frontendInteractor;

    public static void scheduleService(Context context)
    {
        GcmNetworkManager mGcmNetworkManager = GcmNetworkManager.getInstance(context);
        // 12 hours become 43200 seconds. setUpdateCurrent replaces any task already scheduled
        // under the same tag, so repeated calls still leave a single task.
        PeriodicTask task = new PeriodicTask.Builder().setService(FrontendDownloadService.class)
                .setTag("FrontendDownloadService").setPeriod(TimeUnit.HOURS.toSeconds(12))
                .setPersisted(true).setUpdateCurrent(true).setRequiredNetwork(1).build();
        mGcmNetworkManager.schedule(task);
    }

    @Override
    public void onInitializeTasks()
    {
        super.onInitializeTasks();
        scheduleService(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        ValbeRiaApp.getInstance().component().inject(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams)
    {
        // 1 asks for the task to be rescheduled, 0 reports success
        return !frontendInteractor.downloadFrontend(false) ? 1 : 0;
    }
}
