/*
 * Binds the fragment_message_main_deal layout, whose required ids and field types match those
 * bound for fragment_message_main, so code written against one binding's fields maps directly onto
 * the other. Inflation runs through the inflate overloads into bind, which looks up the two
 * buttons, the EditText, the content layout and the XRecyclerView in that order. A missing id ends
 * the lookup at once and is reported by name, and only a complete set of views reaches the private
 * constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class FragmentMessageMainDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDeleteMessageId;

    @NonNull
    public final Button btnUnreadMessageId;

    @NonNull
    public final EditText etMessageId;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final XRecyclerView xRecyclerView;

    /**
     * Private and reached only from bind, so every field is filled with a view that was actually
     * found.
     */
    private FragmentMessageMainDealBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDeleteMessageId, @NonNull Button btnUnreadMessageId,
            @NonNull EditText etMessageId, @NonNull LinearLayout llContentLayout,
            @NonNull XRecyclerView xRecyclerView) {
        this.rootView = rootView;
        this.btnDeleteMessageId = btnDeleteMessageId;
        this.btnUnreadMessageId = btnUnreadMessageId;
        this.etMessageId = etMessageId;
        this.llContentLayout = llContentLayout;
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageMainDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root with no parent, leaving it detached and without container layout params
        // for the caller to place later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageMainDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_main_deal, parent, false);
        // With attachToParent true the root is appended as the parent's last child before binding,
        // so parent must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageMainDealBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // On a failed lookup the break skips the constructor call and id keeps the value that
        // failed, ready for the name lookup after the block.
        missingId: {
            id = R.id.btn_delete_message_id;
            Button btnDeleteMessageId = rootView.findViewById(id);
            if (btnDeleteMessageId == null) {
                break missingId;
            }

            id = R.id.btn_unread_message_id;
            Button btnUnreadMessageId = rootView.findViewById(id);
            if (btnUnreadMessageId == null) {
                break missingId;
            }

            id = R.id.et_message_id;
            EditText etMessageId = rootView.findViewById(id);
            if (etMessageId == null) {
                break missingId;
            }

            id = R.id.llContentLayout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.xRecyclerView;
            XRecyclerView xRecyclerView = rootView.findViewById(id);
            if (xRecyclerView == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, so a root of another view type passes
            // all five lookups and then throws ClassCastException rather than the missing-view
            // error.
            return new FragmentMessageMainDealBinding((LinearLayout) rootView, btnDeleteMessageId,
                    btnUnreadMessageId, etMessageId, llContentLayout, xRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking xRecyclerView yields a message ending in
        // package:id/xRecyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
