package com.valberia.app.utils;

import java.io.File;

public class FilenameUtils {

    private static final char SYSTEM_SEPARATOR = File.separatorChar;

    /**
     * Determines if Windows file system is in use.
     *
     * @return true if the system is Windows
     */
    static boolean isSystemWindows() {
        // A backslash separator counts as Windows. Every other separator returns false.
        return SYSTEM_SEPARATOR == '\\';
    }
}
