/*
 * Resolves a resource id at run time from its name with getIdentifier, looking only in this app's
 * package.
 */
package com.sy277.app.core.util;

import android.content.Context;

/**
 * Looks resources up by type and name in the app's package.
 */
public class ResourceUtils {

    /**
     * The id of the named resource, e.g. getResId(ctx, "id", "tv_title"); 0 when there is none.
     */
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
