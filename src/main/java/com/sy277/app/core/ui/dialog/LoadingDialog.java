/*
 * Builds the loading box in code, with no layout file: sizes are dp values times the display
 * density, and the message TextView is kept in a field so setMessage can change it after
 * construction. The cancel settings keep the box on screen until dismiss is called.
 */
package com.sy277.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal "loading" box: a spinner above a message, on a dark rounded background. Back
 * and outside touches do not close it; the screen that opened it dismisses it.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Density turns dp into px; at a density of 2.0 the padding is 32 px, the minimum width
        // 240 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: alpha 0xCC is about 80% opacity over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        // Half the box padding separates the text from the spinner above it.
        messageView.setPadding(0, padding / 2, 0, 0);
        box.addView(messageView);

        setContentView(box);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The text under the spinner; an empty or null message hides the text line.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // The text is set even when it will be hidden, so the view always holds the latest
        // message; e.g. setMessage("") leaves the spinner alone in the box.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
