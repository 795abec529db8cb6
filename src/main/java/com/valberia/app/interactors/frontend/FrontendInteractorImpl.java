/*
 * Decides which frontend is live at startup and stages remote updates. On a background thread,
 * run() copies the bundled frontend if there is no usable current one. Otherwise it first promotes
 * a complete enqueued update, then replaces current with the bundle if the bundle is newer than
 * both. It posts ClearCacheEvent when the live files changed and always ends with
 * FrontendReadyEvent. downloadFrontend stages an update through FrontendDownloader, and that
 * update only goes live on a later run().
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.Properties;
import com.valberia.app.events.ClearCacheEvent;
import com.valberia.app.events.FrontendReadyEvent;
import com.valberia.app.events.ReloadFrontendEvent;
import com.valberia.app.helpers.AssetsHelper;
import com.valberia.app.models.Manifest;
import com.valberia.app.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.IllegalCharsetNameException;
import java.util.MissingResourceException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class FrontendInteractorImpl implements Runnable {

    /**
     * Set only while run() is executing and cleared at its end.
     */
    private Thread initThread;

    @Inject ValbeRiaApp app;
    @Inject FrontendFileManager frontendFileManager;
    @Inject FrontendDownloader downloader;
    @Inject AssetsHelper assetsHelper;
    @Inject EventBus eventBus;

    @Inject
    public FrontendInteractorImpl() {}

    /**
     * Each call starts a new thread running run().
     */
    public void initialize() {
        initThread = new Thread(this);
        initThread.start();
    }

    @Override
    public void run() {
        // Becomes true only when the live files were actually replaced.
        boolean doClearWebViewCache = false;

        // No cache clear is posted on this path; FrontendReadyEvent still is.
        if (!hasFrontend()) {
            restoreBundleFrontend();
        } else {
            if (needsEnqueuedFrontendUpdate()) {
                // The enqueued update is promoted before the bundle check, so that check compares
                // the bundle against what is now current.
                doClearWebViewCache = frontendFileManager.loadEnqueuedFrontend();
            }

            // The && short-circuit means the bundle is copied only when needsLocalFrontendUpdate
            // is true.
            if (needsLocalFrontendUpdate() && restoreBundleFrontend()) {
                doClearWebViewCache = true;
            }

            if (doClearWebViewCache) {
                eventBus.post(new ClearCacheEvent());
            }
        }

        eventBus.post(new FrontendReadyEvent());

        initThread = null;
    }

    /**
     * The bundle wins only if it is newer than current and newer than any enqueued update. For
     * example, bundle 200, current 150, enqueued 180 gives true; enqueued 250 gives false; a null
     * current gives false. Exceptions are reported and also give false.
     */
    private boolean needsLocalFrontendUpdate() {
        boolean needUpdate = false;
        try {
            Manifest bundleManifest = assetsHelper.getManifest();
            long bundleVersion = bundleManifest.getTimestamp();

            Manifest currentManifest = frontendFileManager.getCurrentFrontendManifest();
            Manifest enqueuedManifest = frontendFileManager.getEnqueuedFrontendManifest();

            if (currentManifest != null && bundleVersion > currentManifest.getTimestamp()) {
                needUpdate = enqueuedManifest == null
                             || bundleVersion > enqueuedManifest.getTimestamp();
            }
        } catch (IOException | MissingResourceException e) {
            Logger.reportException(e);
        }

        return needUpdate;
    }

    private boolean needsEnqueuedFrontendUpdate() {
        File enqueued = new File(frontendFileManager.enqueuedFrontendPath());
        // The existence check is a cheap early exit before the manifest is read and parsed.
        return enqueued.exists() && frontendFileManager.enqueuedFrontendAvailable();
    }

    private boolean restoreBundleFrontend() {
        // Host builds never restore the bundle and report false.
        return !Properties.IS_HOST_BUILD && frontendFileManager.restoreBundleFrontend();
    }

    private boolean hasFrontend() {
        return frontendFileManager.isCurrentFrontendAvailable();
    }

    /**
     * Returns the downloader's result, or false on any caught exception.
     */
    public boolean downloadFrontend(boolean reloadOnComplete) {
        // Makes sure both folders exist before the downloader writes into enqueued.
        frontendFileManager.setupFolders();

        boolean wasSuccess;

        try {
            wasSuccess = downloader.downloadIfNewerAvailable();
        } catch (SocketTimeoutException | UnknownHostException | ConnectException e) {
            // Handled network-related errors
            wasSuccess = false;
        } catch (IOException | IllegalCharsetNameException | SecurityException e) {
            // Only non-network failures are reported; timeouts and unreachable hosts are dropped
            // silently above.
            Logger.reportException(e);
            wasSuccess = false;
        }

        if (wasSuccess) {
            if (reloadOnComplete) {
                // Posted on the default EventBus, not on the injected eventBus.
                EventBus.getDefault().post(new ReloadFrontendEvent());
            }
        } else {
            // Discards the partly staged folder; the next call recreates it through setupFolders.
            frontendFileManager.cleanEnqueuedFrontend();
        }

        return wasSuccess;
    }

}
