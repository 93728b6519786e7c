/*
 * Binds fragment_invite_friend_new to a holder of five TextViews under a LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind finds the views in declaration
 * order, then wraps them with the root through the private constructor, or throws naming the first
 * id not found. The fields are final and set once, so each instance stays tied to one view tree.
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
 * Binds fragment_invite_friend_new.xml: its LinearLayout root and the 5 views the code reads, each
 * found by id.
 */
public final class FragmentInviteFriendNewBinding implements ViewBinding {
    /**
     * Exposed only via getRoot; it is the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tc;

    @NonNull
    public final TextView tc11;

    @NonNull
    public final TextView tc22;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvShare;

    /**
     * All five parameters after the root are TextViews, so the order in the call from bind is the
     * only thing tying each field to its view.
     */
    private FragmentInviteFriendNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tc,
            @NonNull TextView tc11, @NonNull TextView tc22, @NonNull TextView tvRule,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.tc = tc;
        this.tc11 = tc11;
        this.tc22 = tc22;
        this.tvRule = tvRule;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.fragment_invite_friend_new, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteFriendNewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tc;
            // tc, tc11 and tc22 are checked before the rule and share views. If tc11 is missing,
            // the later ids are never looked up.
            TextView tc = rootView.findViewById(id);
            if (tc == null) {
                break missingId;
            }

            id = R.id.tc11;
            TextView tc11 = rootView.findViewById(id);
            if (tc11 == null) {
                break missingId;
            }

            id = R.id.tc22;
            TextView tc22 = rootView.findViewById(id);
            if (tc22 == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            // A view under this id that is not a TextView throws ClassCastException on assignment
            // instead of being treated as missing.
            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. The cast still requires the root
            // to be a LinearLayout.
            return new FragmentInviteFriendNewBinding((LinearLayout) rootView, tc, tc11, tc22,
                    tvRule, tvShare);
        }
        // Only a break gets here, so id names the single lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
