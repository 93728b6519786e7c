/*
 * Wraps one inflated item_exchange_record layout: a LinearLayout root and two TextViews under ids
 * t11 and t22. inflate builds the tree and bind looks both up in that order. bind returns a
 * binding only when both exist, so the fields are never null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds item_exchange_record.xml: its LinearLayout root and the 2 views the code reads, each found
 * by id.
 */
public final class ItemExchangeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView t11;

    @NonNull
    public final TextView t22;

    /**
     * Both view parameters are TextView, so bind must pass t11 before t22; a swap would compile
     * unnoticed.
     */
    private ItemExchangeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView t11,
            @NonNull TextView t22) {
        this.rootView = rootView;
        this.t11 = t11;
        this.t22 = t22;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.t11;
            TextView t11 = rootView.findViewById(id);
            if (t11 == null) {
                break missingId;
            }

            id = R.id.t22;
            TextView t22 = rootView.findViewById(id);
            if (t22 == null) {
                break missingId;
            }

            // The root cast happens last, after both lookups, so a root that is not a LinearLayout
            // throws ClassCastException instead of the missing-view error.
            return new ItemExchangeRecordBinding((LinearLayout) rootView, t11, t22);
        }
        // Example: if only t22 is missing, t11 is found and the break leaves id at R.id.t22, so
        // the message ends with id/t22.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
