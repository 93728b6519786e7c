/*
 * All public names fall onto three private toast overloads, so every message, whether its name
 * says success, warning or error, looks the same and lasts Toast.LENGTH_SHORT. Forms without a
 * context go through App.getInstance(), so they work from code with no screen at hand, and the int
 * forms resolve the string resource through a context before showing it.
 */
package com.sy277.app.core.util;

import android.content.Context;
import android.widget.Toast;

import com.sy277.app.App;

/**
 * Short toasts for the screens. Every name shows a plain Android Toast with the given text; the
 * forms without a Context use the application, and the int forms take a string resource id.
 */
public class ToastUtils {

    /**
     * The one place a Toast is made; changing the duration or look here changes every public
     * method.
     */
    private static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the application as the context, so no activity is needed; App.getInstance() must
     * already be set.
     */
    private static void toast(CharSequence text) {
        toast(App.getInstance(), text);
    }

    /**
     * The id is resolved through the given context, so the text follows that context's resources.
     */
    private static void toast(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    /**
     * The context forms differ from the plain forms only in which context builds the toast.
     */
    public static void show(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void show(CharSequence text) {
        toast(text);
    }

    public static void showShort(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showShort(CharSequence text) {
        toast(text);
    }

    public static void showToast(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showToast(CharSequence text) {
        toast(text);
    }

    /**
     * Resolves the id through the application context rather than a screen's.
     */
    public static void showToast(int resId) {
        toast(App.getInstance(), resId);
    }

    public static void showToastMsg(CharSequence text) {
        toast(text);
    }

    public static void showToastRes(int resId) {
        toast(App.getInstance(), resId);
    }

    public static void showMessage(CharSequence text) {
        toast(text);
    }

    public static void showMessageFor(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showNormal(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showTip(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void info(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showInfo(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void success(Context context, CharSequence text) {
        toast(context, text);
    }

    /**
     * Success, warning and error toasts get no styling of their own; they are the same short toast
     * as show.
     */
    public static void success(Context context, int resId) {
        toast(context, resId);
    }

    public static void success(CharSequence text) {
        toast(text);
    }

    public static void successText(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showSuccess(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showSuccess(Context context, int resId) {
        toast(context, resId);
    }

    public static void showSuccess(CharSequence text) {
        toast(text);
    }

    public static void showSuccessMsg(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void toastSuccess(CharSequence text) {
        toast(text);
    }

    public static void warning(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void warning(CharSequence text) {
        toast(text);
    }

    public static void showWarning(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showWarning(CharSequence text) {
        toast(text);
    }

    public static void showWarningRes(Context context, int resId) {
        toast(context, resId);
    }

    /**
     * Errors also use the short duration, so a long message may disappear before it is read.
     */
    public static void error(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void error(CharSequence text) {
        toast(text);
    }

    public static void showError(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void showError(CharSequence text) {
        toast(text);
    }

    public static void showFailure(Context context, CharSequence text) {
        toast(context, text);
    }

    public static void toastError(CharSequence text) {
        toast(text);
    }
}
