/*
 * Wraps the item_guide_info layout in a typed holder with an image view and five text views named
 * author, date, info, name and y_m. Both inflate methods create the tree and delegate to bind.
 * bind checks the six ids in the order the fields are declared, stops at the first null and throws
 * a NullPointerException naming that id. The private constructor only stores what bind found, so
 * every holder comes from bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds item_guide_info.xml: its LinearLayout root and the 6 views the code reads, each found by
 * id.
 */
public final class ItemGuideInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    /**
     * Bound to the view with id tv_y_m; the field name drops the underscores of that id.
     */
    @NonNull
    public final TextView tvYM;

    private ItemGuideInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvInfo,
            @NonNull TextView tvName, @NonNull TextView tvYM) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvAuthor = tvAuthor;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvYM = tvYM;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and attachToParent
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_guide_info, parent, false);
        // With attachToParent true, the root is added as the parent's last child and keeps the
        // layout params it got from parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // For example, if tv_info exists but tv_name does not, the exception is thrown here
            // and tv_y_m is never looked up.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_y_m;
            TextView tvYM = rootView.findViewById(id);
            if (tvYM == null) {
                break missingId;
            }

            // Constructor arguments follow the lookup order, which matches the field order;
            // swapping two TextView arguments would still compile but bind the wrong views.
            return new ItemGuideInfoBinding((LinearLayout) rootView, iv, tvAuthor, tvDate, tvInfo,
                    tvName, tvYM);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
