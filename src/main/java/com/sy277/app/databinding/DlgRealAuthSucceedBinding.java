/*
 * Wraps dlg_real_auth_succeed so callers reach its close image button and its tv_get text view
 * without their own lookups. inflate builds the tree and optionally attaches it, then bind
 * resolves the two ids in order. The constructor runs only when both are present; otherwise a
 * NullPointerException names the missing id. getRoot returns the LinearLayout root of that same
 * tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds dlg_real_auth_succeed.xml: its LinearLayout root and the 2 views the code reads, each
 * found by id.
 */
public final class DlgRealAuthSucceedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton iBtnClose;

    @NonNull
    public final TextView tvGet;

    /**
     * Private, so bind is the only path that creates an instance, which keeps both fields
     * non-null.
     */
    private DlgRealAuthSucceedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton iBtnClose, @NonNull TextView tvGet) {
        this.rootView = rootView;
        this.iBtnClose = iBtnClose;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgRealAuthSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ attributes get no parent
        // to produce layout params from, and the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgRealAuthSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_real_auth_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgRealAuthSucceedBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.i_btn_close;
            ImageButton iBtnClose = rootView.findViewById(id);
            if (iBtnClose == null) {
                break missingId;
            }

            // tv_get is searched only after i_btn_close has been found; if it is absent, id now
            // names tv_get in the exception.
            id = R.id.tv_get;
            TextView tvGet = rootView.findViewById(id);
            if (tvGet == null) {
                break missingId;
            }

            return new DlgRealAuthSucceedBinding((LinearLayout) rootView, iBtnClose, tvGet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
