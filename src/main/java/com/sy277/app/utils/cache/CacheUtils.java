/*
 * Measures, formats and empties a cache folder by walking it recursively with java.io.File; both
 * the size and the delete methods accept a missing folder.
 */
package com.sy277.app.utils.cache;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of a cache folder (the settings screen's "clear cache" row).
 */
public class CacheUtils {

    /**
     * Total bytes of all files under the folder; 0 for a missing folder.
     */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        // A plain file counts as its own length, which is also where the recursion stops.
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when the folder cannot be listed, and such a folder adds 0 bytes.
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    /**
     * A byte count for display: under 1 KB "0K", then K, M, G with two decimals, e.g. 1536 gives
     * "1.50K".
     */
    public static String formatSize(long bytes) {
        // Locale.US keeps a dot as the decimal sign. 1023 bytes show as "0K" and 1048576 as
        // "1.00M".
        double kb = bytes / 1024d;
        if (kb < 1) return "0K";
        double mb = kb / 1024d;
        if (mb < 1) return String.format(Locale.US, "%.2fK", kb);
        double gb = mb / 1024d;
        if (gb < 1) return String.format(Locale.US, "%.2fM", mb);
        return String.format(Locale.US, "%.2fG", gb);
    }

    /**
     * Deletes everything inside the folder, keeping the folder itself. True when all went, or
     * when there was nothing to delete.
     */
    public static boolean deleteFolder(File dir) {
        // A plain file has no listing, so it is kept and true is returned.
        if (dir == null || !dir.exists()) return true;
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) ok &= deleteAll(f);
        }
        return ok;
    }

    private static boolean deleteAll(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                // Results for the children are not checked here, but a folder left non-empty fails
                // its own delete, so the failure still reaches the caller.
                for (File f : files) deleteAll(f);
            }
        }
        return file.delete();
    }
}
