/*
 * Returns Glide's default photo cache directory for a context; nothing in this class configures
 * Glide itself.
 */
package com.sy277.app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Where Glide keeps its pictures on disk (the app's default Glide disk cache), for showing and
 * clearing the cache size in settings.
 */
public class GlideModuleConfig {

    public static File getCacheFile(Context context) {
        return Glide.getPhotoCacheDir(context);
    }
}
