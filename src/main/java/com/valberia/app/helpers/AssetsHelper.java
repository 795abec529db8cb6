/*
 * Reads the frontend manifest bundled under the assets folder frontend/ and copies it, with every
 * file it lists, into a target directory. copyFrontend opens manifest.json once and parses it with
 * Gson to learn the file names. It then rewinds the same stream to write the raw manifest to disk
 * and copies each listed asset through copyFrontendFile. Its I/O errors are reported through
 * Logger rather than thrown, and opened streams are closed in finally blocks. The public
 * getManifest throws instead, so callers can react to a missing or empty manifest.
 */
package com.valberia.app.helpers;

import android.content.res.AssetManager;

import com.valberia.app.models.Manifest;
import com.valberia.app.utils.FileUtils;
import com.valberia.app.utils.Logger;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.MissingResourceException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is used to get and copy the bundled frontend assets
 */
@Singleton
public class AssetsHelper {

    @Inject AssetManager assetManager;

    @Inject Gson gson;

    @Inject
    public AssetsHelper() {}

    /**
     * A failure while opening the manifest stops the whole copy, but a failure on one listed file
     * only skips that file, because copyFrontendFile catches its own errors.
     */
    public void copyFrontend(String destinationDirectory) {
        InputStream manifestInputStream = null;
        try {
            manifestInputStream = getManifestInputStream();
            Manifest manifest = getManifest(manifestInputStream);
            File output = new File(destinationDirectory, "manifest.json");

            // The Gson parse consumed the stream, so it is rewound before the same bytes are
            // written out as manifest.json.
            manifestInputStream.reset();

            FileUtils.copyToFile(manifestInputStream, output);

            // Only the keys of the manifest's file map are used, as paths relative to both
            // frontend/ in assets and the destination directory. For example, key js/app.js is
            // read from frontend/js/app.js and written to destinationDirectory/js/app.js.
            for(String fileName: manifest.getFiles().keySet()) {
                copyFrontendFile(destinationDirectory, fileName);
            }
        } catch (IOException e) {
            Logger.reportException(e);
        } finally {
            closeStream(manifestInputStream);
        }
    }

    private void copyFrontendFile(String destinationDirectory, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("frontend/" + fileName);
            FileUtils.copyToFile(inputStream, new File(destinationDirectory, fileName));

        } catch (IOException e) {
            Logger.reportException(e);
        } finally {
            closeStream(inputStream);
        }
    }

    /**
     * Shared close for every stream here. It accepts null, and a failed close is reported rather
     * than rethrown, so it cannot replace an earlier result or exception.
     */
    private void closeStream(InputStream manifestInputStream) {
        try {
            if (manifestInputStream != null) {
                manifestInputStream.close();
            }
        } catch (IOException e) {
            Logger.reportException(e);
        }
    }

    /**
     * Gson returns null rather than throwing when the reader has no JSON content; the public
     * overload turns that null into an exception.
     */
    private Manifest getManifest(InputStream manifestInput) {
        return gson.fromJson(new InputStreamReader(manifestInput), Manifest.class);
    }

    /**
     * try-with-resources closes the stream on every path, including when the
     * MissingResourceException for a null parse is thrown.
     */
    public Manifest getManifest() throws IOException, MissingResourceException {
        try (InputStream manifestInput = getManifestInputStream()) {
            Manifest result =  getManifest(manifestInput);
            if(result == null) {
                throw new MissingResourceException("missing app manifest json", "AssetsHelper", "manifest.json");
            }
            return result;
        }
    }

    private InputStream getManifestInputStream() throws IOException {
        return assetManager.open("frontend/manifest.json");
    }
}
