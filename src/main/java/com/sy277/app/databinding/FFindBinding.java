/*
 * Wraps f_find, exposing a search text view, two tab labels, three plain Views and a ViewPager.
 * The inflate overloads build the tree and call bind, which resolves the seven ids in a fixed
 * order and breaks out at the first absent one. The exception therefore always names the earliest
 * missing view in that order. A complete set goes to the private constructor, and callers read the
 * final fields directly for the lifetime of the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

/**
 * Binds f_find.xml: its LinearLayout root and the 7 views the code reads, each found by id.
 */
public final class FFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    /**
     * Declared as plain View, so bind accepts any view class under v_bg; callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View vBg;

    @NonNull
    public final View vTab1;

    @NonNull
    public final View vTab2;

    @NonNull
    public final ViewPager vp;

    private FFindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearch,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull View vBg,
            @NonNull View vTab1, @NonNull View vTab2, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.tvSearch = tvSearch;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.vBg = vBg;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the caller must place getRoot into a container itself.
     */
    @NonNull
    public static FFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.f_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FFindBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            // The three View lookups need no narrower type, so only their presence is checked.
            id = R.id.v_bg;
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_tab1;
            View vTab1 = rootView.findViewById(id);
            if (vTab1 == null) {
                break missingId;
            }

            id = R.id.v_tab2;
            View vTab2 = rootView.findViewById(id);
            if (vTab2 == null) {
                break missingId;
            }

            // Example: if every id but vp is present, the first six checks pass, this one breaks
            // with id equal to R.id.vp, and the message names vp.
            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the root cast to LinearLayout throws
            // ClassCastException if bind was given a different root type.
            return new FFindBinding((LinearLayout) rootView, tvSearch, tvTab1, tvTab2, vBg, vTab1,
                    vTab2, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
