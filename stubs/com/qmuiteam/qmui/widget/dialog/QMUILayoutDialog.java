package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the shrunk fluent dialog com.qmuiteam.qmui.widget.dialog.b, which matches no class
 * of QMUI 2.0.1: a Dialog that shows one layout, set up in a chain (the coin dialog of
 * CoinMainFragment). Written from the app's calls.
 */
public class QMUILayoutDialog extends Dialog {

    public QMUILayoutDialog(Context context) {
        super(context);
    }

    public static QMUILayoutDialog with(Context context) {
        return new QMUILayoutDialog(context);
    }

    public QMUILayoutDialog layout(int layoutResId) {
        setContentView(layoutResId);
        return this;
    }

    public QMUILayoutDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public QMUILayoutDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Sets the window's enter/exit animation style. */
    public QMUILayoutDialog animStyle(int styleResId) {
        getWindow().setWindowAnimations(styleResId);
        return this;
    }
}
