/*
 * Wraps the f_plus_active_record layout, whose root must be a LinearLayout, and exposes its one
 * list view as xRlv. Both inflate overloads end in bind, which does the single id lookup and
 * either builds the holder or throws, naming the absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

/**
 * Binds f_plus_active_record.xml: its LinearLayout root and the 1 view the code reads, each found
 * by id.
 */
public final class FPlusActiveRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XRecyclerView xRlv;

    private FPlusActiveRecordBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView xRlv) {
        this.rootView = rootView;
        this.xRlv = xRlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPlusActiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPlusActiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.f_plus_active_record, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; a null one fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPlusActiveRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.x_rlv;
            XRecyclerView xRlv = rootView.findViewById(id);
            // With only one lookup, the error path can only ever report R.id.x_rlv.
            if (xRlv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout, even when
            // xRlv was found.
            return new FPlusActiveRecordBinding((LinearLayout) rootView, xRlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
