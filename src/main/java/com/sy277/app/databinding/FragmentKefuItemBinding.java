/*
 * Wraps one inflated fragment_kefu_item layout, giving typed access to its LinearLayout root and
 * to the RecyclerView under id rlv. Both inflate overloads end in bind, which looks the
 * RecyclerView up by id. bind either returns a binding or throws a NullPointerException naming the
 * missing id, so a binding never holds a null view.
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

import com.sy277.app.R;

/**
 * Binds fragment_kefu_item.xml: its LinearLayout root and the 1 view the code reads, each found by
 * id.
 */
public final class FragmentKefuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlv;

    private FragmentKefuItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from its XML layout_ attributes and is
     * left unattached.
     */
    @NonNull
    public static FragmentKefuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKefuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.fragment_kefu_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it. bind still searches
        // only the inflated root's own subtree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKefuItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.rlv;
            RecyclerView rlv = rootView.findViewById(id);
            if (rlv == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view error.
            return new FragmentKefuItemBinding((LinearLayout) rootView, rlv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
