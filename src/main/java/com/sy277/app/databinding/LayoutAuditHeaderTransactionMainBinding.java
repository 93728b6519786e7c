/*
 * Holds typed references to the views of the layout_audit_header_transaction_main layout: its
 * LinearLayout root, a LinearLayout tab row and three TextView tabs. Callers either inflate the
 * layout with one of the inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up every child by ID and stops with a NullPointerException
 * naming the first ID it cannot find, so an instance exists only when all four children were
 * found.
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

import com.lingyuan.sy.R;

public final class LayoutAuditHeaderTransactionMainBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llTransactionTabs;

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabTransactionNew;
    @NonNull
    public final TextView tabTransactionScreening;
    @NonNull
    public final TextView tabTransactionScreeningPrice;

    private LayoutAuditHeaderTransactionMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTransactionTabs,
            @NonNull TextView tabTransactionNew,
            @NonNull TextView tabTransactionScreening,
            @NonNull TextView tabTransactionScreeningPrice) {
        this.rootView = rootView;
        this.llTransactionTabs = llTransactionTabs;
        this.tabTransactionNew = tabTransactionNew;
        this.tabTransactionScreening = tabTransactionScreening;
        this.tabTransactionScreeningPrice = tabTransactionScreeningPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuditHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params are not resolved against any container, and the
        // returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuditHeaderTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from parent
        // while still returning the root itself rather than parent. Attaching is then done by
        // hand, so when attachToParent is true parent must be non-null or addView is called on
        // null.
        View view = inflater.inflate(R.layout.layout_audit_header_transaction_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutAuditHeaderTransactionMainBinding bind(@NonNull View rootView) {
        // Each lookup is checked right after it runs, in the order ll_transaction_tabs,
        // tab_transaction_new, tab_transaction_screening, tab_transaction_screening_price, so the
        // message names the first missing one and later IDs are never searched.
        int id = R.id.ll_transaction_tabs;
        LinearLayout llTransactionTabs = rootView.findViewById(id);
        if (llTransactionTabs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        TextView tabTransactionNew = rootView.findViewById(R.id.tab_transaction_new);
        if (tabTransactionNew == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_transaction_new));
        }

        TextView tabTransactionScreening = rootView.findViewById(R.id.tab_transaction_screening);
        if (tabTransactionScreening == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_transaction_screening));
        }

        TextView tabTransactionScreeningPrice = rootView.findViewById(R.id.tab_transaction_screening_price);
        if (tabTransactionScreeningPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_transaction_screening_price));
        }

        // The root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException, and only after all four lookups have succeeded.
        return new LayoutAuditHeaderTransactionMainBinding((LinearLayout) rootView,
            llTransactionTabs,
            tabTransactionNew,
            tabTransactionScreening,
            tabTransactionScreeningPrice);
    }
}
