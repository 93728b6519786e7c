/*
 * Keeps a process-wide list of open activities in a lazily built singleton. Callers add and remove
 * entries, then read the newest usable one or close them all. Every method that touches the list
 * is synchronized on the one instance, so calls from different threads see a single consistent
 * list.
 */
package com.sy277.app.utils;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, newest last. Activities join it in their onCreate
 * (addActivity) and leave it in onDestroy (removeActivity).
 */
public class AppManager {

    /**
     * volatile lets the double-checked getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null, or an activity already in the list, is ignored, so each activity appears at most
        // once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest activity still open, or null when none is.
     */
    public synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Entries that are finishing or destroyed but not yet removed are skipped, so the
            // result may be an older activity.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Same as currentActivity: the activity on top of the stack.
     */
    public Activity getTopActivity() {
        return currentActivity();
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public synchronized void finishAll() {
        // Loops over a copy, so removeActivity calls made while activities finish cannot change
        // the list being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Closes all screens, then ends the app's process.
     */
    public void exitApp() {
        finishAll();
        // finish only asks an activity to close, and the process is killed right after, so
        // onDestroy may never run.
        Process.killProcess(Process.myPid());
    }
}
