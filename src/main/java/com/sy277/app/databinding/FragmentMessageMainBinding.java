/*
 * Holds the five required child views of the fragment_message_main layout under a LinearLayout
 * root: two buttons, an EditText, a content LinearLayout and an XRecyclerView. The inflate
 * overloads inflate the layout and end in bind, which can also be called on an existing root. bind
 * checks each id in a fixed order and throws at the first one it cannot find, naming it, so a
 * returned binding never lacks a view.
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

public final class FragmentMessageMainBinding implements ViewBinding {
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
     * Private, so an instance exists only after bind has passed all five lookups.
     */
    private FragmentMessageMainBinding(@NonNull LinearLayout rootView,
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
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; the attach happens in the next step,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out with id still set to the missing view's id, which the code
        // below the block converts to a resource name.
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

            // The root is cast to LinearLayout only here, after the lookups, so a root of another
            // type passes every check and then fails with ClassCastException.
            return new FragmentMessageMainBinding((LinearLayout) rootView, btnDeleteMessageId,
                    btnUnreadMessageId, etMessageId, llContentLayout, xRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without et_message_id gives a message ending in a name of the form
        // package:id/et_message_id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
