/*
 * Shows the coupon dialog twice from a bare activity and checks what back, close and get each do
 * to the dialog and to a counter bumped by the caller's action.
 */
package com.sy277.app1.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.sy277.app.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game-coupon dialog: only its two buttons close it, and only "get" runs the caller's action.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDialogHelperTest {

    @Test
    public void getRunsTheActionAndCloseOnlyCloses() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger got = new AtomicInteger();
        // The action is a Kotlin function returning Unit, so the lambda returns Unit.INSTANCE; an
        // AtomicInteger holds the count because a lambda cannot change a local.
        new SearchDialogHelper().showSearchDialog(a, () -> {
            got.incrementAndGet();
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back is tried before any button, so the open check that follows shows back alone left
        // the dialog up.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, got.get());

        new SearchDialogHelper().showSearchDialog(a, () -> {
            got.incrementAndGet();
            return Unit.INSTANCE;
        });
        // getLatestDialog now gives the second dialog, not the one closed above.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_get).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, got.get());
    }
}
