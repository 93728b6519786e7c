/*
 * Binds the fragment_network_demo layout under a LinearLayout root: three buttons, an
 * AppCompatEditText, a content LinearLayout and a TextView. Either inflate overload inflates the
 * layout and hands it to bind, which can also be used on a root built elsewhere. bind checks the
 * six ids in order and throws at the first missing one with its resource name; otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentNetworkDemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final Button btnExecute;

    /**
     * Declared as AppCompatEditText, so the view under et_network_request must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText etNetworkRequest;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final TextView tvNetworkResponse;

    /**
     * Private, so the only path to an instance is bind after all six lookups succeed.
     */
    private FragmentNetworkDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
            @NonNull Button btnCopy, @NonNull Button btnExecute,
            @NonNull AppCompatEditText etNetworkRequest, @NonNull LinearLayout llContentLayout,
            @NonNull TextView tvNetworkResponse) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnExecute = btnExecute;
        this.etNetworkRequest = etNetworkRequest;
        this.llContentLayout = llContentLayout;
        this.tvNetworkResponse = tvNetworkResponse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNetworkDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNetworkDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is done by addView below,
        // which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_network_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetworkDemoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // A null lookup breaks out of this block with id still holding the failed id, skipping the
        // constructor call.
        missingId: {
            id = R.id.btn_clear;
            Button btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            Button btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_execute;
            Button btnExecute = rootView.findViewById(id);
            if (btnExecute == null) {
                break missingId;
            }

            id = R.id.et_network_request;
            AppCompatEditText etNetworkRequest = rootView.findViewById(id);
            if (etNetworkRequest == null) {
                break missingId;
            }

            id = R.id.llContentLayout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_network_response;
            TextView tvNetworkResponse = rootView.findViewById(id);
            if (tvNetworkResponse == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, so a root of another type passes all six
            // lookups and then throws ClassCastException.
            return new FragmentNetworkDemoBinding((LinearLayout) rootView, btnClear, btnCopy,
                    btnExecute, etNetworkRequest, llContentLayout, tvNetworkResponse);
        }
        // For example, a layout missing btn_copy produces a message ending in a name of the form
        // package:id/btn_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
