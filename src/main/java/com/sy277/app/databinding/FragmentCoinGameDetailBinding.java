/*
 * Holds the TabLayout and ViewPager2 from fragment_coin_game_detail, under a LinearLayout root.
 * inflate builds the tree and passes it to bind, and bind finds both views or throws, naming the
 * first one absent. Only the lookups are done here; wiring the tabs to the pager is left to
 * whoever holds the instance.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sy277.app.R;

/**
 * Binds fragment_coin_game_detail.xml: its LinearLayout root and the 2 views the code reads, each
 * found by id.
 */
public final class FragmentCoinGameDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager2;

    private FragmentCoinGameDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinGameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.fragment_coin_game_detail, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinGameDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tab_layout;
            // tab_layout is checked first, so when both views are missing the message names
            // tab_layout, not viewpager2.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = rootView.findViewById(id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Both views exist at this point. The cast still throws ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentCoinGameDetailBinding((LinearLayout) rootView, tabLayout,
                    viewpager2);
        }
        // Only reached through a break, with id holding the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
