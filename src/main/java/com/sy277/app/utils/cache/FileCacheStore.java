/*
 * Stores strings in files inside one folder, one file per key, with each file named by
 * FileNameUtils.md5 of its key. The constructor creates the folder, and put creates it again if it
 * has gone; reads and removes only look for the key's file. The six static factories are aliases,
 * three for a given folder and three for the default one, and each returns a new object.
 */
package com.sy277.app.utils.cache;

import android.content.Context;

import com.sy277.app.core.util.FileNameUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A small key-value store of strings kept as files: each key is one file in the store's folder.
 * The context forms use the folder "file_cache_store" in the app's files dir; the others use the
 * folder they are given.
 */
public class FileCacheStore {

    private static final String DEFAULT_DIR = "file_cache_store";

    private final File dir;

    private FileCacheStore(File dir) {
        this.dir = dir;
        // A failed mkdirs is not reported; a later put then fails with an IOException that is only
        // printed.
        if (!dir.exists()) dir.mkdirs();
    }

    public static FileCacheStore fromDir(File dir) {
        return new FileCacheStore(dir);
    }

    public static FileCacheStore of(File dir) {
        return fromDir(dir);
    }

    public static FileCacheStore get(File dir) {
        return fromDir(dir);
    }

    public static FileCacheStore fromContext(Context context) {
        return new FileCacheStore(new File(context.getFilesDir(), DEFAULT_DIR));
    }

    public static FileCacheStore getInstance(Context context) {
        return fromContext(context);
    }

    public static FileCacheStore getKvStore(Context context) {
        return fromContext(context);
    }

    /**
     * Stores the value under the key, replacing any earlier one; a null value removes the key.
     */
    public void put(String key, String value) {
        if (value == null) {
            // A null value goes through remove, so no key is ever left holding a stale file.
            remove(key);
            return;
        }
        try {
            if (!dir.exists()) dir.mkdirs();
            // Files.write creates or truncates the file, so the old value is fully replaced; on an
            // IOException the trace is printed and the value is not stored.
            Files.write(fileOf(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * The value stored under the key, or null when there is none.
     */
    public String getString(String key) {
        File file = fileOf(key);
        // isFile rather than exists, so a folder with that name reads as no value.
        if (!file.isFile()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAsString(String key) {
        return getString(key);
    }

    public void remove(String key) {
        File file = fileOf(key);
        // A failed delete is not reported.
        if (file.exists()) file.delete();
    }

    /** The key's file, named by the key's MD5 so that any key makes a valid file name. */
    private File fileOf(String key) {
        return new File(dir, FileNameUtils.md5(key));
    }
}
