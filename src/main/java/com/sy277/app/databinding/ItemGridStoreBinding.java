/*
 * Wraps one inflated item_grid_store layout: a FrameLayout root holding a LinearLayout, a
 * RelativeLayout and two TextViews under ids ll_btn_store, qmui_tag, tv_amount and tv_currency.
 * inflate creates the tree and hands its root to bind, which finds the four in that order. bind
 * builds the binding only if none is missing; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds item_grid_store.xml: its FrameLayout root and the 4 views the code reads, each found by
 * id.
 */
public final class ItemGridStoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llBtnStore;

    /**
     * Typed RelativeLayout, so the view under qmui_tag must be a RelativeLayout or a subclass of
     * it for the cast in bind to pass.
     */
    @NonNull
    public final RelativeLayout qmuiTag;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    /**
     * Private; instances come only from bind. tvAmount and tvCurrency share a type, so their order
     * here must match the call in bind.
     */
    private ItemGridStoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBtnStore,
            @NonNull RelativeLayout qmuiTag, @NonNull TextView tvAmount,
            @NonNull TextView tvCurrency) {
        this.rootView = rootView;
        this.llBtnStore = llBtnStore;
        this.qmuiTag = qmuiTag;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root's layout_ attributes give it no layout
     * params.
     */
    @NonNull
    public static ItemGridStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_grid_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridStoreBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.ll_btn_store;
            LinearLayout llBtnStore = rootView.findViewById(id);
            if (llBtnStore == null) {
                break missingId;
            }

            id = R.id.qmui_tag;
            RelativeLayout qmuiTag = rootView.findViewById(id);
            if (qmuiTag == null) {
                break missingId;
            }

            // Example: with tv_amount absent, ll_btn_store and qmui_tag are found first. The break
            // then carries R.id.tv_amount to the throw, and tv_currency is never looked up.
            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            return new ItemGridStoreBinding((FrameLayout) rootView, llBtnStore, qmuiTag, tvAmount,
                    tvCurrency);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
