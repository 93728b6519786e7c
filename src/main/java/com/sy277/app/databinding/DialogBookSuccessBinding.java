/*
 * Binds the dialog_book_success view tree: a LinearLayout root and one text view. inflate builds
 * the tree and passes it to bind, which looks up tv_know. If tv_know is found, bind returns an
 * immutable holder; if not, it throws an exception naming the missing id. Callers read tvKnow from
 * the holder and use getRoot to place the layout.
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
 * Binds dialog_book_success.xml: its LinearLayout root and the 1 view the code reads, each found
 * by id.
 */
public final class DialogBookSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled only from a successful lookup of R.id.tv_know, so it is never null on a live holder.
     */
    @NonNull
    public final TextView tvKnow;

    private DialogBookSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow) {
        this.rootView = rootView;
        this.tvKnow = tvKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root keeps only its own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dialog_book_success, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBookSuccessBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tv_know;
            TextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null) {
                break missingId;
            }

            // Assumes a LinearLayout root; any other type throws ClassCastException here.
            return new DialogBookSuccessBinding((LinearLayout) rootView, tvKnow);
        }
        // Reached only after the break, with id still R.id.tv_know. getResourceName expands it to
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
