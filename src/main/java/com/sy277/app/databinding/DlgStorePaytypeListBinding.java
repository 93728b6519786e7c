/*
 * Wraps dlg_store_paytype_list, exposing a RecyclerView and two text views, tv_store_dlg_cancel
 * and tv_store_dlg_title. The inflate overloads build the tree and defer to bind, which resolves
 * store_dlg_rlv, then the cancel view, then the title view. It stops at the first id it cannot
 * find. Only when all three exist does bind call the private constructor, and the result's getRoot
 * returns the LinearLayout it was given.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds dlg_store_paytype_list.xml: its LinearLayout root and the 3 views the code reads, each
 * found by id.
 */
public final class DlgStorePaytypeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView storeDlgRlv;

    @NonNull
    public final TextView tvStoreDlgCancel;

    @NonNull
    public final TextView tvStoreDlgTitle;

    /**
     * Every argument comes from bind after its null check, so the fields are non-null for the
     * binding's whole life.
     */
    private DlgStorePaytypeListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView storeDlgRlv, @NonNull TextView tvStoreDlgCancel,
            @NonNull TextView tvStoreDlgTitle) {
        this.rootView = rootView;
        this.storeDlgRlv = storeDlgRlv;
        this.tvStoreDlgCancel = tvStoreDlgCancel;
        this.tvStoreDlgTitle = tvStoreDlgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgStorePaytypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation cannot produce layout params from the root's layout_
        // attributes; the caller supplies them when adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgStorePaytypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_store_paytype_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgStorePaytypeListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.store_dlg_rlv;
            RecyclerView storeDlgRlv = rootView.findViewById(id);
            if (storeDlgRlv == null) {
                break missingId;
            }

            // Example: a layout with store_dlg_rlv but without tv_store_dlg_cancel breaks here
            // with id equal to R.id.tv_store_dlg_cancel, and the title view is never looked up.
            id = R.id.tv_store_dlg_cancel;
            TextView tvStoreDlgCancel = rootView.findViewById(id);
            if (tvStoreDlgCancel == null) {
                break missingId;
            }

            id = R.id.tv_store_dlg_title;
            TextView tvStoreDlgTitle = rootView.findViewById(id);
            if (tvStoreDlgTitle == null) {
                break missingId;
            }

            return new DlgStorePaytypeListBinding((LinearLayout) rootView, storeDlgRlv,
                    tvStoreDlgCancel, tvStoreDlgTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
