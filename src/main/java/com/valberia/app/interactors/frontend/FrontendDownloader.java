/*
 * Stages a newer remote frontend in the enqueued folder without touching the live one. It fetches
 * the remote manifest and compares its timestamp with the current and enqueued manifests on disk.
 * When an update is needed, it fills the enqueued folder one listed file at a time: a file is
 * copied from the current folder when its checksum is unchanged and otherwise downloaded. The
 * manifest is written last, and the result is whether the enqueued folder then passes the
 * availability check. Retrofit's execute() blocks, so callers must run this off the main thread.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.models.Manifest;
import com.valberia.app.networking.AppResourcesAPI;
import com.valberia.app.utils.Logger;

import dagger.Lazy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FrontendDownloader {

    /**
     * Resolved on the first get(), so the API client is only obtained once a download is actually
     * attempted.
     */
    @Inject Lazy<AppResourcesAPI> lazyApi;
    @Inject FrontendFileManager frontendFileManager;

    @Inject
    public FrontendDownloader(ValbeRiaApp app) {
        // Fills the @Inject fields from the application component when the object is constructed.
        app.component().inject(this);
    }

    /**
     * Returns true both when nothing newer exists and when a complete enqueued frontend was
     * assembled. Returns false on an error response or on any failed file download; IOException
     * from the manifest call or from a copy or write propagates.
     */
    public boolean downloadIfNewerAvailable()
            throws IOException, IllegalCharsetNameException, SecurityException {

        Call<Manifest> manifest = lazyApi.get().getApp();
        Response<Manifest> apiResponse = manifest.execute();

        Manifest currentManifest = frontendFileManager.getCurrentFrontendManifest();
        Manifest enqueuedManifest = frontendFileManager.getEnqueuedFrontendManifest();

        if (!apiResponse.isSuccessful()) {
            Logger.logDebug("FrontendDownloaderImpl", "error response code received");
            return false;
        }

        Manifest manifestResponse = apiResponse.body();

        // Check latest remote manifest timestamp for new updates
        if ( (currentManifest == null || manifestResponse.getTimestamp() > currentManifest.getTimestamp())
                && (enqueuedManifest == null || enqueuedManifest.getTimestamp() != manifestResponse.getTimestamp())) {

            // Reached when the remote manifest is newer than the current one (or none exists) and
            // is not already enqueued. For example, with current 100, remote 120 and enqueued 110
            // the files are staged; with enqueued 120 the else branch reports true instead.
            Logger.logDebug("FrontendDownloaderImpl", "newer manifest downloaded, upgrading front-end");

            // Download or copy to tmp path changed files
            final Map<String, String> tmpFiles = manifestResponse.getFiles();
            // Without a usable current frontend there is nothing to reuse, so every listed file is
            // downloaded. An early false return leaves the folder partly filled.
            if (currentManifest == null || !frontendFileManager.isCurrentFrontendAvailable()) {
                for (final String frontendFile : tmpFiles.keySet()) {
                    boolean isOk = downloadFileToEnqueued(frontendFile);
                    if (!isOk) return false;
                }
            } else {
                final Map<String, String> files = currentManifest.getFiles();
                for (String frontendFile : tmpFiles.keySet()) {
                    final String currentFileChecksum = files.get(frontendFile);
                    final String downloadedChecksum = tmpFiles.get(frontendFile);
                    // A file is reused only when both checksums exist and match; a file that is
                    // new in the remote manifest has a null current checksum and is downloaded.
                    boolean isChecksumOk = currentFileChecksum != null
                            && downloadedChecksum != null
                            && currentFileChecksum.equals(downloadedChecksum);
                    // The manifest can list a file that is gone from disk, so the copy also
                    // requires the file to exist.
                    if (isChecksumOk && frontendFileManager.currentFileExists(frontendFile)) {
                        frontendFileManager.copyFileToEnqueued(frontendFile);
                    } else {
                        boolean isOk = downloadFileToEnqueued(frontendFile);
                        if (!isOk) return false;
                    }
                }
            }

            // Save tmp manifest file (replace on root folder after download is completed)
            frontendFileManager.writeEnqueuedManifest(manifestResponse);

            // Because the manifest is written after every file is in place, this re-check confirms
            // that every listed file exists in the enqueued folder.
            return frontendFileManager.enqueuedFrontendAvailable();
        } else {
            Logger.logDebug("FrontendDownloaderImpl", "no newer front-end available");
            // True here means nothing needed doing, not that something was downloaded.
            return true;
        }
    }

    /**
     * Turns a non-2xx response or an IOException into false instead of throwing. A name that would
     * resolve outside the enqueued folder makes copyStreamToEnqueued throw IOException, which also
     * ends up as false.
     */
    private boolean downloadFileToEnqueued(String frontendFile) {
        Call<ResponseBody> call = lazyApi.get().getFile(frontendFile);
        try {
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful()) { return false; }
            InputStream inputStream = response.body().byteStream();
            frontendFileManager.copyStreamToEnqueued(inputStream, frontendFile);
        } catch(IOException e) {
            return false;
        }
        return true;
    }

}
