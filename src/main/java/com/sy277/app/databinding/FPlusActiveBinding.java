/*
 * Turns the f_plus_active layout into a typed holder of its views. Either inflate call builds the
 * view tree and hands it to bind. bind looks up each required id under the root in a fixed order
 * and passes the results to the private constructor. Every field is set once there and the holder
 * keeps no other state, so callers read views straight off the instance and show getRoot. A layout
 * lacking any of the ids makes bind throw instead of returning a partly filled holder.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.sy277.app.R;
import me.bakumon.library.view.BulletinView;

/**
 * Binds f_plus_active.xml: its LinearLayout root and the 8 views the code reads, each found by id.
 */
public final class FPlusActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BulletinView bv;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final ImageButton iBtnBack;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecord;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it
     * is null.
     */
    private FPlusActiveBinding(@NonNull LinearLayout rootView, @NonNull BulletinView bv,
            @NonNull CircleImageView civ, @NonNull ImageButton iBtnBack,
            @NonNull ImageView ivAction, @NonNull ImageView ivCircle, @NonNull TextView tvIntegral,
            @NonNull TextView tvName, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.bv = bv;
        this.civ = civ;
        this.iBtnBack = iBtnBack;
        this.ivAction = ivAction;
        this.ivCircle = ivCircle;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPlusActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is never
        // attached; the caller must add getRoot somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPlusActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.f_plus_active, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPlusActiveBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.bv;
            // findViewById searches the root and all its descendants, and the result is cast to
            // the declared type on assignment. A view with this id but another class therefore
            // fails with ClassCastException rather than giving null.
            BulletinView bv = rootView.findViewById(id);
            if (bv == null) {
                break missingId;
            }

            id = R.id.civ;
            CircleImageView civ = rootView.findViewById(id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.i_btn_back;
            ImageButton iBtnBack = rootView.findViewById(id);
            if (iBtnBack == null) {
                break missingId;
            }

            id = R.id.iv_action;
            ImageView ivAction = rootView.findViewById(id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.iv_circle;
            ImageView ivCircle = rootView.findViewById(id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            // The cast needs the passed view itself to be a LinearLayout. It runs only after all
            // eight lookups pass, so a wrong root type shows up as ClassCastException, not as the
            // missing-view error.
            return new FPlusActiveBinding((LinearLayout) rootView, bv, civ, iBtnBack, ivAction,
                    ivCircle, tvIntegral, tvName, tvRecord);
        }
        // Reached only through a break. Example: if bv is found but civ is not, id still holds
        // R.id.civ, and the message ends with that id's full resource name, of the form
        // package:id/civ.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
