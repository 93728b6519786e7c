/*
 * Hands a fragment instance to a new FragmentHolderActivity through a process-wide map: the static
 * start methods store the fragment under a fresh numeric key and put only the key in the intent.
 * initViews removes the fragment by that key and loads it as root into fl_container. A recreated
 * activity skips this, and an unknown key just finishes the activity.
 */
package com.sy277.app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Opens a fragment in an activity of its own, as that activity's root page. The fragment waits
 * under a key in the launch intent until the activity takes it; when the activity is recreated,
 * its fragment manager restores the page. Back from the root page closes the activity.
 */
public class FragmentHolderActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT_KEY = "fragment_key";
    /**
     * Shared by every start and guarded by synchronizing on itself; an entry stays until the
     * matching activity's initViews removes it.
     */
    private static final Map<String, SupportFragment> PENDING = new HashMap<>();
    /**
     * Only incremented inside the PENDING lock, so keys are unique within a process; it starts
     * again at 0 when the process does.
     */
    private static int sNextKey;

    public static void startFragmentInActivity(Context context, SupportFragment fragment) {
        startFragmentInActivity(context, fragment, false);
    }

    /**
     * newTask: start the activity in a new task.
     */
    public static void startFragmentInActivity(Context context, SupportFragment fragment, boolean newTask) {
        Intent intent = intentFor(context, fragment);
        // A non-activity context such as the application cannot start an activity without
        // NEW_TASK, so the flag is forced then.
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The activity's result (set by the page on its activity) comes back to activity's
     * onActivityResult with requestCode.
     */
    public static void startFragmentForResult(Activity activity, SupportFragment fragment, int requestCode) {
        activity.startActivityForResult(intentFor(activity, fragment), requestCode);
    }

    private static Intent intentFor(Context context, SupportFragment fragment) {
        String key;
        synchronized (PENDING) {
            // Pre-increment, so the first key is "1".
            key = String.valueOf(++sNextKey);
            PENDING.put(key, fragment);
        }
        Intent intent = new Intent(context, FragmentHolderActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_KEY, key);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_activity_common;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        // On recreation the restored fragment manager already holds the root page, so the map is
        // not consulted.
        if (savedInstanceState != null) {
            return;
        }
        SupportFragment fragment;
        synchronized (PENDING) {
            // remove rather than get: each key is used once and the map no longer keeps the
            // fragment.
            fragment = PENDING.remove(getIntent().getStringExtra(EXTRA_FRAGMENT_KEY));
        }
        // No fragment for the key, e.g. a relaunch after the process restarted with an empty map,
        // so there is nothing to show.
        if (fragment == null) {
            finish();
            return;
        }
        loadRootFragment(R.id.fl_container, fragment);
    }
}
