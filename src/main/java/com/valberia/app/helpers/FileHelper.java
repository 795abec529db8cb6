package com.valberia.app.helpers;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A Helper class for handling file interactions
 */
public class FileHelper {
    public FileHelper() {
    }

    /**
     * Overwrites fileLoc as JPEG at quality 90. A file that cannot be written throws IOException.
     */
    public void storeBitmap(Bitmap bitmap, String fileLoc) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileLoc, false);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Could not write " + fileLoc);
            }
            out.flush();
            // Recycled only after a successful compress and flush; the caller must not use the
            // bitmap afterwards.
            bitmap.recycle();
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
               // ignore errors on close
            }
        }
    }

}
