/*
 * Binds the layout_audit_pop layout, a LinearLayout root holding a plain View with ID id_blank and
 * a RecyclerView. Both inflate overloads end in bind, which looks up the two children in that
 * order and throws NullPointerException naming the first one that is missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutAuditPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed only as View, so a view of any class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View idBlank;
    @NonNull
    public final RecyclerView recyclerView;

    private LayoutAuditPopBinding(@NonNull LinearLayout rootView, @NonNull View idBlank, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.idBlank = idBlank;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuditPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuditPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, which gives the root
        // parent-based layout params; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_audit_pop, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutAuditPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If id_blank is missing the search stops here and recycler_view is never looked up;
            // id still holds R.id.id_blank for the message.
            id = R.id.id_blank;
            View idBlank = rootView.findViewById(id);
            if (idBlank == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new LayoutAuditPopBinding((LinearLayout) rootView, idBlank, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
