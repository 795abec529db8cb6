/*
 * Downloads remote resources into per-type folders on device storage and records each saved file
 * in a Realm database, keyed by type and identifier. Callers submit requests through
 * asyncRequestResource, which queues a runnable on a single worker thread. The runnable reuses a
 * recorded file that still exists; otherwise it downloads the file, saves it, updates the record
 * and posts a downloaded or failed event on the EventBus. While a download runs, its identifier
 * and URL sit in a shared in-progress list that getQueue exposes as JSON, and progress goes out
 * through a throttled listener.
 */
package com.valberia.app.interactors;

import android.os.Environment;
import android.util.Log;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.events.ResourceDownloadedEvent;
import com.valberia.app.events.ResourceFailedEvent;
import com.valberia.app.events.ResourceProgressEvent;
import com.valberia.app.models.Resource;
import com.valberia.app.networking.AppResourcesAPI;
import com.valberia.app.networking.ProgressListener;
import com.valberia.app.networking.ProgressResponseBody;
import com.valberia.app.utils.FileUtils;
import com.valberia.app.utils.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

@Singleton
public class ResourcesInteractor {
    @Inject ValbeRiaApp app;

    // Service dependency
    @Inject
    AppResourcesAPI appResourcesAPI;

    // Bus dependency
    @Inject
    EventBus eventBus;

    /**
     * With a single thread, requests run one at a time in the order they were submitted, so this
     * instance never runs two downloads at once.
     */
    private final ExecutorService exService = Executors.newSingleThreadExecutor();
    /**
     * Holds in-progress downloads as objects with "identifier" and "url" keys. It is static, so
     * every instance shares it, and copy-on-write lets getQueue iterate on a caller thread while
     * the worker adds and removes entries.
     */
    private static List<JSONObject> queue = new CopyOnWriteArrayList<>();

    @Inject
    public ResourcesInteractor() {
    }

    /**
     * Builds a fresh JSONArray snapshot of the in-progress list, which is empty when nothing is
     * downloading.
     */
    public JSONArray getQueue() {
        JSONArray queueArray = new JSONArray();
        for(JSONObject queuedObject : queue) {
            queueArray.put(queuedObject);
        }

        return queueArray;
    }

    /**
     * Returns at once; the outcome arrives later as a ResourceDownloadedEvent or
     * ResourceFailedEvent on the bus.
     */
    public void asyncRequestResource(String fileIdentifier, String fileURL, String fileType) {
        exService.submit(new RequestResourceRunnable(fileIdentifier, fileURL, fileType));
    }

    /**
     * Returns the stored path of the first record matching type and identifier, whatever its URL,
     * or null when there is none; it does not check that the file is still on disk.
     */
    public String getLocalPath(String fileIdentifier, String fileType) {
        Realm realm = Realm.getInstance(app);
        RealmResults<Resource> resources =  realm.where(Resource.class)
                .equalTo("type", fileType)
                .equalTo("identifier", fileIdentifier)
                .findAll();

        String path = (resources.size() != 0) ? resources.first().getPath() : null;
        realm.close();
        return path;
    }

    /**
     * Returns a JSON object string that maps "type:identifier" to the recorded URL; for example,
     * type "image" and identifier "logo" give the key "image:logo". Records whose file is missing
     * on disk are left out.
     */
    public String requestResourceCache() {
        Realm realm = Realm.getInstance(app);
        RealmResults<Resource> resources =  realm.where(Resource.class).findAll();

        JSONObject cache = new JSONObject();

        try {
            for(Resource resource : resources) {
                File resourceFile = new File(resource.getPath());
                if (resourceFile.exists()) {
                    String cacheKey = resource.getType() + ":" + resource.getIdentifier();
                    cache.put(cacheKey, resource.getUrl());
                }
            }

        } catch(JSONException e) {
            // If a put fails, the loop stops here and the entries added so far are still returned.
            Log.e("ResourcesController", "Error formatting resource cache");
        }
        realm.close();

        return cache.toString();
    }

    /**
     * Adds an entry only when none with the same identifier and URL exists, so repeated requests
     * do not duplicate it.
     */
    private void addResourceToCurrentDownloads(String identifier, String url) {
        JSONObject enqueuedResource = isResourceInCurrentDownloads(identifier, url);
        if(enqueuedResource == null) {
            JSONObject newResource = new JSONObject();
            try {
                newResource.put("identifier", identifier);
                newResource.put("url", url);
                queue.add(newResource);
            } catch (JSONException e) {
                Logger.reportException(e);
            }
        }
    }

    /**
     * Removes the matching entry if one exists and does nothing otherwise.
     */
    private void removeResourceToCurrentDownloads(String identifier, String url) {
        JSONObject enqueuedResource = isResourceInCurrentDownloads(identifier, url);
        if(enqueuedResource != null) {
            queue.remove(enqueuedResource);
        }
    }

    /**
     * Searches linearly on both identifier and URL and returns the first match or null; an entry
     * that lacks either key is reported and skipped.
     */
    private JSONObject isResourceInCurrentDownloads(String identifier, String url) {
        JSONObject resourceFound = null;

        for(JSONObject resource : queue) {
            try {
                if(resource.get("identifier").equals(identifier) && resource.get("url").equals(url)) {
                    resourceFound = resource;
                    break;
                }

            } catch (JSONException e) {
                Logger.reportException(e);
            }
        }

        return resourceFound;
    }

    /**
     * Creates base/fileType when it is absent and returns it, or returns null when that folder
     * resolves outside the base directory, as with a fileType of "../x".
     */
    private File createFolderForTypeIfNeeded(String fileType) {
        String dirPath = getExternalDir() + File.separator + fileType;
        File projDir = new File(dirPath);
        if (!isInsideDir(new File(getExternalDir()), projDir)) {
            return null;
        }
        if (!projDir.exists()) {
            projDir.mkdirs();
        }

        return projDir;
    }

    private String getLocalPathIncludingExtension(String fileIdentifier, String fileURL, String fileType) {
        String path = getExternalDir() + File.separator + fileType + File.separator + fileIdentifier;
        String extension = "";

        int i = fileURL.lastIndexOf('.');
        if (i >= 0) {
            extension = fileURL.substring(i+1);
        }

        String fullPath = path + "." + extension;
        if (!isInsideDir(new File(getExternalDir()), new File(fullPath))) {
            return null;
        }

        return fullPath;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links; appending the separator
     * keeps "/base2" from counting as inside "/base". Any IOException counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Prefers the app's external files directory when storage is mounted and that directory is
     * available, and falls back to internal files otherwise. It is re-evaluated on each call, so
     * the base can change with storage state.
     */
    private String getExternalDir() {
        String baseDir;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File baseDirFile = app.getExternalFilesDir(null);
            if (baseDirFile == null)
                baseDir = app.getFilesDir().getAbsolutePath();
            else
                baseDir = baseDirFile.getAbsolutePath();

        } else {
            baseDir = app.getFilesDir().getAbsolutePath();
        }

        return baseDir;
    }

    private class RequestResourceRunnable implements Runnable {
        private final String fileIdentifier;
        private final String fileURL;
        private final String fileType;

        public RequestResourceRunnable(String fileIdentifier, String fileURL, String fileType) {
            this.fileIdentifier = fileIdentifier;
            this.fileURL = fileURL;
            this.fileType = fileType;
        }

        @Override
        public void run() {
            // The Realm instance is opened on the worker thread because Realm instances belong to
            // the thread that opens them; each exit path below closes it.
            ValbeRiaApp context = ValbeRiaApp.getInstance();
            Realm realm = Realm.getInstance(context);
            RealmResults<Resource> resources =  realm.where(Resource.class)
                    .equalTo("type", fileType)
                    .equalTo("identifier", fileIdentifier)
                    .equalTo("url", fileURL)
                    .findAll();

            // A cache hit needs a matching type, identifier and URL plus a file still on disk; it
            // then skips the network entirely.
            if(resources.size() != 0) {
                File resourceFile = new File(resources.get(0).getPath());
                if(resourceFile.exists()) {
                    eventBus.post(new ResourceDownloadedEvent(fileIdentifier, fileType));
                    realm.close();
                    return;
                }
            }

            File folder = createFolderForTypeIfNeeded(fileType);
            if (folder != null) {
                String path = getLocalPathIncludingExtension(fileIdentifier, fileURL, fileType);
                if (path == null) {
                    eventBus.post(new ResourceFailedEvent(fileIdentifier, fileType));
                    realm.close();
                    return;
                }
                File resourceFile = new File(path);

                // If the file exists but it is invalid we delete it
                if (resourceFile.exists()) resourceFile.delete();

                // Marked as in progress before the request, so getQueue lists it for the whole
                // transfer.
                addResourceToCurrentDownloads(fileIdentifier, fileURL);

                try {
                    // execute() blocks, which is why this runs on the worker thread and not the
                    // caller's.
                    Response<ResponseBody> response = appResourcesAPI.getResource(fileURL).execute();

                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        DelayedProgressListener progressListener = new DelayedProgressListener(fileIdentifier, fileType);
                        // Wrapping the body lets the listener see byte counts as copyToFile reads
                        // the stream.
                        ProgressResponseBody progressBody = new ProgressResponseBody(body, progressListener);
                        FileUtils.copyToFile(progressBody.byteStream(), resourceFile);

                        // After we have successfully downloaded the resource we update the DB entry
                        resources =  realm.where(Resource.class)
                                .equalTo("type", fileType)
                                .equalTo("identifier", fileIdentifier)
                                .findAll();

                        // The lookup just above matches type and identifier only, so a new URL for
                        // the same resource updates the existing record instead of adding a second
                        // one.
                        realm.beginTransaction();
                        Resource realmFile = (resources.size() != 0) ? resources.first() : realm.createObject(Resource.class);
                        realmFile.setIdentifier(fileIdentifier);
                        realmFile.setType(fileType);
                        realmFile.setUrl(fileURL);
                        realmFile.setPath(path);
                        realmFile.setUpdatedAt(new Date());
                        realm.commitTransaction();

                        // Removed from the list only after the commit, so the entry stays listed
                        // until the record is saved.
                        removeResourceToCurrentDownloads(fileIdentifier, fileURL);
                        eventBus.post(new ResourceDownloadedEvent(fileIdentifier, fileType));

                    } else {
                        // On a non-success status nothing is saved and listeners get a failure.
                        removeResourceToCurrentDownloads(fileIdentifier, fileURL);
                        resourceFile.delete();
                        eventBus.post(new ResourceFailedEvent(fileIdentifier, fileType));
                    }

                } catch (UnknownHostException | SocketTimeoutException e) {
                    // An unreachable host or a timeout fails the request without reporting the
                    // exception, unlike the other IOExceptions below.
                    removeResourceToCurrentDownloads(fileIdentifier, fileURL);
                    resourceFile.delete();
                    eventBus.post(new ResourceFailedEvent(fileIdentifier, fileType));

                } catch (IOException e) {
                    // Any other IOException, including one raised during the copy, discards the
                    // partial file and is reported.
                    removeResourceToCurrentDownloads(fileIdentifier, fileURL);
                    // Delete any file created
                    resourceFile.delete();
                    eventBus.post(new ResourceFailedEvent(fileIdentifier, fileType));
                    Logger.reportException(e);

                }
            } else {
                // The type folder would fall outside the base directory, so no request is made.
                eventBus.post(new ResourceFailedEvent(fileIdentifier, fileType));
            }
            realm.close();
        }
    }

    // Posts progress events at most once per second, plus one when the download is complete
    private class DelayedProgressListener implements ProgressListener {

        /**
         * Zero means no partial progress has been seen yet, so the first update only starts the
         * clock.
         */
        private long lastUpdate = 0;
        private final String fileIdentifier;
        private String fileType;

        public DelayedProgressListener(String fileIdentifier, String fileType) {
            this.fileIdentifier = fileIdentifier;
            this.fileType = fileType;
        }

        @Override
        public void update(long bytesWritten, long totalSize, boolean done) {
            // The final update is always posted, so listeners see completion regardless of
            // throttling.
            if (bytesWritten == totalSize) {
                eventBus.post(new ResourceProgressEvent(fileIdentifier, fileType, bytesWritten, totalSize));

            } else if (lastUpdate == 0) {
                lastUpdate = System.currentTimeMillis();

            } else {
                long currentMillis = System.currentTimeMillis();
                // For example, once the clock starts at t=0, an update at 800 ms is dropped and
                // one at 1200 ms is posted, which also restarts the clock at 1200.
                if (currentMillis - lastUpdate > 1000) {
                    eventBus.post(new ResourceProgressEvent(fileIdentifier, fileType, bytesWritten, totalSize));
                    lastUpdate = currentMillis;
                }
            }
        }
    }
}
