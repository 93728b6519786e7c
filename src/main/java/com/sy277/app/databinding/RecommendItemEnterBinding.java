/*
 * Wraps the recommend_item_enter view tree, holding its LinearLayout root and five TextViews. The
 * inflate overloads build the tree and pass it to bind, which looks up the five ids in declaration
 * order. Only when every lookup succeeds does it call the private constructor, so each field
 * refers to a view in the same tree as getRoot. Otherwise the first missing id is named in a
 * NullPointerException and no object is returned.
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
 * Binds recommend_item_enter.xml: its LinearLayout root and the 5 views the code reads, each found
 * by id.
 */
public final class RecommendItemEnterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All five entries are plain TextViews; this code sets no text or listeners on them, so the
     * caller wires each one.
     */
    @NonNull
    public final TextView tvAccountDeal;

    @NonNull
    public final TextView tvGameBook;

    @NonNull
    public final TextView tvGoodCoupon;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvTaskCenter;

    /**
     * Private; reached only from bind, which has already rejected null for each argument.
     */
    private RecommendItemEnterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAccountDeal, @NonNull TextView tvGameBook,
            @NonNull TextView tvGoodCoupon, @NonNull TextView tvPlus,
            @NonNull TextView tvTaskCenter) {
        this.rootView = rootView;
        this.tvAccountDeal = tvAccountDeal;
        this.tvGameBook = tvGameBook;
        this.tvGoodCoupon = tvGoodCoupon;
        this.tvPlus = tvPlus;
        this.tvTaskCenter = tvTaskCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the root's layout_ attributes are ignored and the
     * caller attaches the view.
     */
    @NonNull
    public static RecommendItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.recommend_item_enter, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException, with the tree
        // already inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemEnterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            // Lookup order is tv_account_deal, tv_game_book, tv_good_coupon, tv_plus,
            // tv_task_center; if tv_plus and tv_game_book are both missing, tv_game_book is
            // reported.
            id = R.id.tv_account_deal;
            TextView tvAccountDeal = rootView.findViewById(id);
            if (tvAccountDeal == null) {
                break missingId;
            }

            id = R.id.tv_game_book;
            TextView tvGameBook = rootView.findViewById(id);
            if (tvGameBook == null) {
                break missingId;
            }

            id = R.id.tv_good_coupon;
            TextView tvGoodCoupon = rootView.findViewById(id);
            if (tvGoodCoupon == null) {
                break missingId;
            }

            id = R.id.tv_plus;
            TextView tvPlus = rootView.findViewById(id);
            if (tvPlus == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, nothing else can fail except the root cast.
            id = R.id.tv_task_center;
            TextView tvTaskCenter = rootView.findViewById(id);
            if (tvTaskCenter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout,
            // even when all five text views were found.
            return new RecommendItemEnterBinding((LinearLayout) rootView, tvAccountDeal, tvGameBook,
                    tvGoodCoupon, tvPlus, tvTaskCenter);
        }
        // Only a break reaches here; getResourceName throws Resources.NotFoundException if the id
        // is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
