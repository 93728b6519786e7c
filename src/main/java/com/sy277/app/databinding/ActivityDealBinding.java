/*
 * Gives typed access to the activity_deal view tree. inflate builds the tree and always routes it
 * through bind, which looks up the single required child by id. If the child is found, bind wraps
 * the root and child in an immutable holder; if not, it throws an exception naming the absent id.
 * The holder has no other state: callers read bnv directly and use getRoot to display the layout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sy277.app.R;

/**
 * Binds activity_deal.xml: its LinearLayout root and the 1 view the code reads, each found by id.
 */
public final class ActivityDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by bind after a successful lookup of R.id.bnv, so it is never null once an instance
     * exists.
     */
    @NonNull
    public final BottomNavigationView bnv;

    private ActivityDealBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bnv) {
        this.rootView = rootView;
        this.bnv = bnv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are borrowed from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.activity_deal, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDealBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.bnv;
            BottomNavigationView bnv = rootView.findViewById(id);
            if (bnv == null) {
                break missingId;
            }

            // Assumes the bound view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityDealBinding((LinearLayout) rootView, bnv);
        }
        // This line is reached only through the break, so id still holds R.id.bnv. getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
