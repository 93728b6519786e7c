/*
 * Two forms of the same 60-second countdown after an SMS code is sent: one swaps a send view for a
 * resend row, the other turns the send button into its own countdown label. Both start the timer
 * at once and return it so the caller can cancel it.
 */
package com.sy277.app.core.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.App;
import com.sy277.app.R;

/**
 * The 60 s wait after an SMS code was sent, showing the seconds left; the screen cancels the
 * returned timer when its view goes.
 */
public final class CodeCountDown {

    /**
     * Not instantiable; only the static start methods are used.
     */
    private CodeCountDown() {
    }

    /**
     * The send view hides and the resend row, whose seconds view counts down, shows until the end.
     */
    public static CountDownTimer start(View send, View resend, TextView seconds) {
        send.setVisibility(View.GONE);
        resend.setVisibility(View.VISIBLE);
        return new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the time left, e.g. 45 300 ms shows "45s".
                seconds.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the starting layout so the user can ask for another code.
                resend.setVisibility(View.GONE);
                send.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * The send view is disabled and counts down itself, then offers to get a code again.
     */
    public static CountDownTimer start(TextView send) {
        // Disabled so the button cannot send a second request while counting; onFinish enables it
        // again.
        send.setEnabled(false);
        return new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                send.setEnabled(true);
                // The label is reset from resources because onTick replaced the original text with
                // seconds.
                send.setText(App.getResString(R.string.login_get_verification_code));
            }
        }.start();
    }
}
