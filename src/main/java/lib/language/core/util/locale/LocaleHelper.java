/*
 * Keeps one static LanguageCallback and sends every path through apply. apply does nothing until a
 * callback is set, and nothing for a null context. Set the callback before init and wrapContext,
 * because contexts passed earlier are left unchanged. init listens only for activity creation; the
 * other lifecycle methods are empty.
 */
package lib.language.core.util.locale;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Applies the app's chosen language, through the callback App sets, to the contexts handed to it
 * and, after init, to every activity as it is created.
 */
public final class LocaleHelper {

    /**
     * Applies the chosen language to a context.
     */
    public interface LanguageCallback {
        void applyLanguage(Context context);
    }

    /**
     * This field is static and unsynchronised. apply copies it to a local so that the null check
     * and the call both see the same value.
     */
    private static LanguageCallback sCallback;

    private LocaleHelper() {
    }

    public static void setLanguageCallback(LanguageCallback callback) {
        sCallback = callback;
    }

    public static void init(Application application) {
        // Each init call registers another listener, so calling init twice applies the language
        // twice per activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The base context for the application, with the language applied once a callback is set.
     */
    public static Context wrapContext(Context base) {
        // The callback changes base in place, and the method returns that same instance, not a
        // wrapper.
        apply(base);
        return base;
    }

    /**
     * After a configuration change: puts the chosen language back.
     */
    public static void updateConfiguration(Context context) {
        // Works like wrapContext but returns nothing.
        apply(context);
    }

    private static void apply(Context context) {
        LanguageCallback callback = sCallback;
        if (callback != null && context != null) {
            callback.applyLanguage(context);
        }
    }
}
