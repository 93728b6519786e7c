/*
 * Checks every view-binding class compiled into the package. It lists the class files in the
 * directory that holds LayoutItemGenreBinding, loads each Binding class, and inflates it through
 * its static inflate method into a fresh FrameLayout of a set-up activity. Every public instance
 * field must be non-null after binding. Failures are collected rather than thrown, so one run
 * reports them all. A count over 300 guards against the listing finding too few classes.
 */
package com.sy277.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inflates every binding class of the build with its layout and binds it: a wrong view type or a missing id fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Resolving the directory from one known class file works only when classes are plain
        // files on disk; new File rejects a URI that is not a file.
        File dir = new File(LayoutItemGenreBinding.class.getResource("LayoutItemGenreBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : dir.list()) {
            // Nested class files such as FooBinding$1.class don't end in Binding.class and are
            // skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.sy277.app.databinding." + name.replace(".class", ""));
            try {
                Object binding = inflate(type, inflater, new FrameLayout(activity));
                assertNotNull(((ViewBinding) binding).getRoot());
                // Static fields are skipped; a null instance field means binding left that view
                // unset.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
                checked++;
            } catch (Throwable e) {
                failures.add(type.getSimpleName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue("checked " + checked + " in " + dir, checked > 300);
    }

    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            // Layouts with a merge root generate only a two-argument inflate that always attaches
            // to the parent, so the three-argument lookup fails and the fallback is used.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeRoot) {
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }
}
