/*
 * Checks that MoreTextView, built from an AttributeSet, takes moreMaxLine as its line count and
 * moreText as its title's text.
 */
package com.sy277.app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.sy277.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTextViewTest {

    @Test
    public void readsItsStyleableAttributesByTheirIndexes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The set is built from the attribute resource ids, and values are given as strings that
        // the view parses.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.moreMaxLine, "2")
                .addAttribute(R.attr.moreText, "rules")
                .build();
        MoreTextView view = new MoreTextView(activity, attrs);
        assertEquals(2, view.getMaxLine());
        assertEquals("rules", view.titleView.getText().toString());
    }
}
