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
     * Overwrites fileLoc as JPEG at quality 90. Every failure is swallowed, so callers cannot tell
     * whether the file was written.
     */
    public void storeBitmap(Bitmap bitmap, String fileLoc) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileLoc, false);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            // Recycled only after a successful compress and flush; the caller must not use the
            // bitmap afterwards.
            bitmap.recycle();
        } catch (Exception e) {
           // ignore errors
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
