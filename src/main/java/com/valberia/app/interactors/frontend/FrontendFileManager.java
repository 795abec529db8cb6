/*
 * Owns two folders under the app's external files dir: "current" holds the live frontend and
 * "enqueued" holds a staged update. A folder counts as available when its manifest.json parses and
 * every key of its "files" object exists as a file there. FrontendDownloader fills enqueued
 * through the copy and stream methods and writes the manifest last. loadEnqueuedFrontend then
 * swaps enqueued into current, and restoreBundleFrontend replaces current with the bundled assets.
 * The write helpers canonicalize each name and throw if it resolves outside its folder.
 */
package com.valberia.app.interactors.frontend;

import com.valberia.app.ValbeRiaApp;
import com.valberia.app.helpers.AssetsHelper;
import com.valberia.app.models.Manifest;
import com.valberia.app.utils.FileUtils;
import com.valberia.app.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class FrontendFileManager {

    /**
     * Fixed at construction as <externalFilesDir>/frontend/current; enqueuedFrontendPath below
     * differs only in the last segment.
     */
    private final String currentFrontendPath;
    private final String enqueuedFrontendPath;

    @Inject AssetsHelper assetsHelper;
    @Inject Gson gson;

    @Inject
    public FrontendFileManager(ValbeRiaApp app) {
        File filesDir = app.getExternalFilesDir(null);
        this.currentFrontendPath = filesDir + File.separator + "frontend/current";
        this.enqueuedFrontendPath = filesDir + File.separator + "frontend/enqueued";
    }

    /**
     * Appends a newline after every line, including the last. Any IOException yields an empty
     * string, which then fails JSON parsing in the caller.
     */
    private static String stringFromFile(File file) {
        StringBuilder text = new StringBuilder();
        String fileData = "";
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            return fileData;
        }
        fileData = text.toString();
        return fileData;
    }

    /**
     * mkdirs also creates the shared frontend parent; its boolean results are not checked.
     */
    public void setupFolders() {
        File currentFrontend = new File(currentFrontendPath());
        File enqueuedFrontend = new File(enqueuedFrontendPath());
        if (!currentFrontend.exists()) { currentFrontend.mkdirs(); }
        if (!enqueuedFrontend.exists()){ enqueuedFrontend.mkdirs();}
    }

    /**
     * Returns false if the manifest is missing, is not JSON or lacks "files", or if any listed
     * file is absent. An empty "files" object makes names() return null, and the exception that
     * follows is caught below, so such a folder also reports false.
     */
    public boolean isFrontendAvailableAtPath(String path) {
        String pathManifest = path + File.separator + "manifest.json";
        File fileManifest = new File(pathManifest);

        if (!fileManifest.exists()) return false;

        try {
            String manifestJSON = stringFromFile(fileManifest);
            JSONObject manifest = new JSONObject(manifestJSON);
            JSONObject filesMap = manifest.getJSONObject("files");
            for (int i = 0; i < filesMap.names().length(); i++) {
                String fileName;
                try {
                    fileName = filesMap.names().getString(i);
                } catch (JSONException e) {
                    Logger.reportException(e);
                    return false;
                }
                String filePath = path + File.separator + fileName;
                File file = new File(filePath);
                // Only existence is checked; checksums in the manifest are not verified here.
                if (file.exists()) {
                    continue;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            Logger.reportException(e);
            return false;
        }

        return true;
    }

    public boolean isCurrentFrontendAvailable() {
        return isFrontendAvailableAtPath(currentFrontendPath());
    }

    /**
     * False only when deleteDirectory throws; the exception is reported, not rethrown.
     */
    private boolean cleanCurrentFrontend() {
        boolean wasSuccess = true;
        File current = new File(currentFrontendPath());
        try {
            FileUtils.deleteDirectory(current);
        } catch (IOException e) {
            wasSuccess = false;
            Logger.reportException(e);
        }

        return wasSuccess;
    }

    public void cleanEnqueuedFrontend() {
        File enqueued = new File(enqueuedFrontendPath());
        try {
            FileUtils.deleteDirectory(enqueued);
        } catch (IOException e) {
            Logger.reportException(e);
        }
    }

    public boolean enqueuedFrontendAvailable() {
        return isFrontendAvailableAtPath(enqueuedFrontendPath());
    }

    public String currentFrontendPath() {
        return currentFrontendPath;
    }

    public String enqueuedFrontendPath() {
        return enqueuedFrontendPath;
    }

    /**
     * Order matters: current is deleted first, then enqueued is renamed into its place. If the
     * rename fails, the old current is already gone and false is returned.
     */
    public boolean loadEnqueuedFrontend() {
        boolean wasSuccess = false;

        File enqueued = new File(enqueuedFrontendPath());
        File current = new File(currentFrontendPath());

        if (!cleanCurrentFrontend()) { return wasSuccess; }
        wasSuccess = enqueued.renameTo(current);
        if (!wasSuccess) { return wasSuccess; }

        // A failure here is only reported, so the result reflects the rename alone.
        try {
            FileUtils.deleteDirectory(enqueued);
        } catch (IOException e) {
            Logger.reportException(e);
        }

        return wasSuccess;
    }

    /**
     * Reports true whenever the delete succeeded, whatever the bundled asset copy does.
     */
    public boolean restoreBundleFrontend() {
        boolean wasSuccess = true;

        if (!cleanCurrentFrontend()) { return false; }

        assetsHelper.copyFrontend(currentFrontendPath() + "/");

        return wasSuccess;
    }

    /**
     * Null unless current passes isCurrentFrontendAvailable, so callers can treat null as "no
     * usable frontend".
     */
    public Manifest getCurrentFrontendManifest() {
        return isCurrentFrontendAvailable()
               ? getFrontendManifest(currentFrontendPath())
               : null;
    }

    public Manifest getEnqueuedFrontendManifest() {
        return enqueuedFrontendAvailable()
               ? getFrontendManifest(enqueuedFrontendPath())
               : null;
    }

    /**
     * A missing file is reported and yields null. The reader is closed in finally whether or not
     * parsing succeeded.
     */
    private Manifest getFrontendManifest(String frontendPath) {
        String manifestFileName = frontendPath + File.separator + "manifest.json";
        JsonReader reader = null;
        Manifest manifest = null;

        try {
            reader = new JsonReader(new FileReader(manifestFileName));
            manifest = gson.fromJson(reader, Manifest.class);
            Logger.logDebug("FrontendFileManager",
                    "manifest timestamp %s (%s)",
                    manifest.getTimestamp() + "",
                    manifestFileName);
        } catch (FileNotFoundException e) {
            Logger.reportException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.reportException(e);
                }
            }
        }
        return manifest;
    }

    /*
     * Downloads
     */
    boolean currentFileExists(String filename) {
        // A name that canonicalizes outside current (for example "../enqueued/a") reports false,
        // as does a canonicalization IOException.
        File existingFile = new File(currentFrontendPath, filename);
        try {
            if (!isInsideFolder(currentFrontendPath, existingFile)) { return false; }
        } catch (IOException e) {
            return false;
        }
        return existingFile.exists();
    }

    /**
     * Both the source and the destination must stay inside their folders; otherwise an IOException
     * is thrown before anything is copied.
     */
    void copyFileToEnqueued(String filename) throws IOException {
        File src = new File(currentFrontendPath, filename);
        File destination = getEnqueuedFile(filename);
        if (!isInsideFolder(currentFrontendPath, src)
                || !isInsideFolder(enqueuedFrontendPath, destination)) {
            throw new IOException("Invalid frontend file name: " + filename);
        }
        FileUtils.copyFile(src, destination);
        Logger.logDebug("FrontendFileManager",
                "copied %s to %s", src.getPath(), destination.getPath());
    }

    /**
     * A name like "../../x" is rejected with an IOException before any bytes are written.
     */
    void copyStreamToEnqueued(InputStream inputStream, String filename) throws IOException {
        File downloadedFile = getEnqueuedFile(filename);
        if (!isInsideFolder(enqueuedFrontendPath, downloadedFile)) {
            throw new IOException("Invalid frontend file name: " + filename);
        }
        FileUtils.copyToFile(inputStream, downloadedFile);
        Logger.logDebug("FrontendFileManager",
                "downloaded %s to %s", filename, downloadedFile.getPath());
    }

    /**
     * Overwrites any existing manifest (append is false). The name is fixed, so no containment
     * check is needed.
     */
    void writeEnqueuedManifest(Manifest manifest) throws IOException {
        File file = getEnqueuedFile("manifest.json");
        FileWriter writer = new FileWriter(file, false);
        try {
            gson.toJson(manifest, writer);
            writer.flush();
        } finally {
            writer.close();
        }
        Logger.logDebug("FrontendFileManager",
                "downloaded %s", file.getPath());
    }

    private File getEnqueuedFile(String filename) {
        return new File(enqueuedFrontendPath, filename);
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. Adding the separator
     * keeps sibling folders out: with base /d/frontend/enqueued, "js/a.js" becomes
     * /d/frontend/enqueued/js/a.js and passes, while "../current/a" becomes /d/frontend/current/a
     * and fails. The base folder itself is not counted as inside.
     */
    public static boolean isInsideFolder(String basePath, File file) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        return file.getCanonicalPath().startsWith(base + File.separator);
    }
}
