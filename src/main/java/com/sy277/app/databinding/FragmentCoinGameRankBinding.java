/*
 * Exposes the views of fragment_coin_game_rank: two radio buttons, their radio group, a list and a
 * text view, under a LinearLayout root. The path is inflate, then bind, then the private
 * constructor. bind checks each id in order and aborts at the first that is missing, so a holder
 * always has every field set. Selection handling and list content are not set up here; the holder
 * only carries references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds fragment_coin_game_rank.xml: its LinearLayout root and the 5 views the code reads, each
 * found by id.
 */
public final class FragmentCoinGameRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbLevel;

    @NonNull
    public final RadioButton rbPower;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final TextView tvText;

    /**
     * Parameters mirror the field order. The two RadioButtons share a type, so swapping them in
     * the call would compile and swap which button each field names.
     */
    private FragmentCoinGameRankBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbLevel, @NonNull RadioButton rbPower, @NonNull RadioGroup rg,
            @NonNull RecyclerView rlv, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.rbLevel = rbLevel;
        this.rbPower = rbPower;
        this.rg = rg;
        this.rlv = rlv;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinGameRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinGameRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.fragment_coin_game_rank, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinGameRankBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.rbLevel;
            // These ids are camel case as written in the layout, unlike the underscored ones
            // further down.
            RadioButton rbLevel = rootView.findViewById(id);
            if (rbLevel == null) {
                break missingId;
            }

            id = R.id.rbPower;
            RadioButton rbPower = rootView.findViewById(id);
            if (rbPower == null) {
                break missingId;
            }

            id = R.id.rg;
            // The group is found independently of its buttons. bind does not check that rbLevel
            // and rbPower sit inside rg.
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = rootView.findViewById(id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.tv_text;
            // Last lookup; if only tv_text is missing, the four earlier views were found and then
            // discarded when the error is thrown.
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast is the final check and throws ClassCastException if the root is not a
            // LinearLayout.
            return new FragmentCoinGameRankBinding((LinearLayout) rootView, rbLevel, rbPower, rg,
                    rlv, tvText);
        }
        // id still holds whichever lookup broke out. For example, a missing rg reports R.id.rg's
        // resource name, because rbLevel and rbPower passed before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
