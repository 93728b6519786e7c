/*
 * Binds the version_apk_dialog layout: a RelativeLayout root holding three TextViews found under
 * btn_cancel, btn_update and tv_update_message. The inflate overloads create the tree and call
 * bind. bind looks up the three views in that order and builds the binding only when all are
 * present, so each public field is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class VersionApkDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnUpdate;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvUpdateMessage;

    /**
     * textView, textView2 and textView3 map in order to btnCancel, btnUpdate and tvUpdateMessage.
     * All three share one type, so bind must pass them in this order.
     */
    private VersionApkDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.btnCancel = textView;
        this.btnUpdate = textView2;
        this.tvUpdateMessage = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VersionApkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionApkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.version_apk_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VersionApkDialogBinding bind(@NonNull View rootView) {
        TextView textView = (TextView) rootView.findViewById(R.id.btn_cancel);
        // i is updated before each null test, so after a failed lookup it holds that lookup's ID.
        // For example, with btn_cancel present but btn_update absent, the message resolves
        // R.id.btn_update.
        int i = R.id.btn_cancel;
        if (textView != null) {
            TextView textView2 = (TextView) rootView.findViewById(R.id.btn_update);
            i = R.id.btn_update;
            if (textView2 != null) {
                TextView textView3 = (TextView) rootView.findViewById(R.id.tv_update_message);
                i = R.id.tv_update_message;
                if (textView3 != null) {
                    // Even after all three views are found, a root that is not a RelativeLayout
                    // makes this cast throw ClassCastException.
                    return new VersionApkDialogBinding((RelativeLayout) rootView, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
