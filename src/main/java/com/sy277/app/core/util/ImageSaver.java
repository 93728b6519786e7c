/*
 * Two steps the caller runs in order: saveBitmap writes the PNG and returns its path, and
 * notifyGallery takes that path and asks the media scanner to index it.
 */
package com.sy277.app.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a PNG file and tells the media scanner about it, so it shows in the gallery.
 */
public class ImageSaver {

    /**
     * Writes the bitmap to dirPath/fileName (the folder is made if needed).
     *
     * @return the saved file's path, or null when the bitmap is missing or the write fails
     */
    public static String saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) return null;
        File dir = new File(dirPath);
        // The result of mkdirs is not checked; if the folder cannot be made, the FileOutputStream
        // below throws and the method returns null.
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        // try-with-resources closes the stream on every path, including a failed compress or a
        // thrown IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect; a false result from compress
            // also yields null.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
            out.flush();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Asks the media scanner to index the saved file; fileName is the name it was saved under.
     */
    public static void notifyGallery(Context context, String filePath, String fileName) {
        // The mime type is fixed to PNG to match saveBitmap's format; with a null callback the
        // caller is not told when the scan ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath},
                new String[]{"image/png"}, null);
    }
}
