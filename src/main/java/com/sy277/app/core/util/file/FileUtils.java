/*
 * Computes a file's size in a caller-chosen unit by dividing its byte length as a double.
 */
package com.sy277.app.core.util.file;

import java.io.File;

/**
 * File sizes in a chosen unit.
 */
public class FileUtils {

    /**
     * The file's length divided by unit (a byte count such as StoreGameItem.MB); 0 for a missing
     * file.
     */
    public static double getFileSize(File file, int unit) {
        if (file == null || !file.isFile()) return 0;
        // Because the division is in double, a unit of 0 gives Infinity, or NaN for an empty file,
        // rather than an exception.
        return (double) file.length() / unit;
    }
}
