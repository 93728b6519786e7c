/*
 * Wraps one named, app-private SharedPreferences file so callers read and write single keys by
 * name. Either constructor opens the file and keeps one Editor for the object's whole life. Every
 * put or remove stages one change on that shared editor and applies it at once, so the value is
 * visible in memory immediately and reaches disk asynchronously. Getters read straight from the
 * preferences and fall back to a fixed default when the key is absent.
 */
package com.sy277.app.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.sy277.app.App;

/**
 * sp 辅助类
 */
public class PrefsHelper {

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    public PrefsHelper(String name) {
        preferences = App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Nothing is staged yet, so this apply writes no values.
        editor.apply();
    }

    public PrefsHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return getBooleanOr(key, false);
    }

    public boolean getBooleanOr(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        // The fallback is -1, so a stored -1 and a missing key look the same; use getIntOr when
        // the two must be told apart.
        return getIntOr(key, -1);
    }

    public int getIntOr(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLongOr(key, -1);
    }

    public long getLongOr(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return getStringOr(key, null);
    }

    public String getStringOr(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // Each put applies right away, so the shared editor never carries staged changes from one
        // call into the next.
        editor.putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }
}
