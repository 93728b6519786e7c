/*
 * Shows a coin reward screen whose one list switches between power, level and task rewards.
 * onLazyInitView binds the layout, styles the three radio tabs through setSelector and builds
 * three adapters over one shared list of twelve blank rows. The list starts on the power adapter,
 * and RewardCheckListener takes over swapping adapters as the checked tab changes.
 */
package com.sy277.app.appstore.coin;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentCoinRewardBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CoinRewardFragment extends BaseFragment<CoinViewModel> {
    /**
     * This is assigned in onLazyInitView, and the same object is passed to RewardCheckListener,
     * which reads its list from it.
     */
    public FragmentCoinRewardBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_reward;
    }

    @Override
    public int getContentResId() {
        return R.id.toolbar;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return false;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding = FragmentCoinRewardBinding.bind(getRootView());
        RadioButton rbPower = binding.rbPower;
        RadioButton rbLevel = binding.rbLevel;
        RadioButton rbTask = binding.rbTask;
        setSelector(rbPower);
        setSelector(rbLevel);
        setSelector(rbTask);

        // placeholder rows
        List<String> list = new ArrayList<>();
        // All three adapters are built over this one list instance, so each shows the same twelve
        // empty rows.
        for (int i = 0; i < 12; i++) {
            list.add("");
        }

        PowerAdapter powerAdapter = new PowerAdapter(R.layout.item_coin_power, list);
        LevelAdapter levelAdapter = new LevelAdapter(R.layout.item_coin_level, list);
        TaskAdapter taskAdapter = new TaskAdapter(R.layout.item_coin_task, list);
        RecyclerView rlv = binding.rlv;
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The first adapter is set directly because the listener does not run for the initial
        // check state, only on changes.
        rlv.setAdapter(powerAdapter);
        binding.rg.setOnCheckedChangeListener(new RewardCheckListener(binding, powerAdapter, levelAdapter, taskAdapter));
        showSuccess();
    }

    /**
     * Called once per tab; each call makes its own colour list and drawables rather than sharing
     * one Drawable across buttons.
     */
    private void setSelector(RadioButton rb) {

        // The first matching state set is used: checked and enabled tabs get white text, and the
        // empty set catches every other state, so it has to come last.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[]{}
        }, new int[]{
                ContextCompat.getColor(_mActivity, R.color.white),
                ContextCompat.getColor(_mActivity, R.color.coin_rb_text_normal)});

        rb.setTextColor(colorStateList);
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawable1 = new GradientDrawable();
        // A corner radius of 13 times density, for example 26 pixels when density is 2.
        drawable1.setCornerRadius(density * 13);
        drawable1.setColor(ContextCompat.getColor(_mActivity, R.color.coin_rb_normal_bg));
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setCornerRadius(13 * density);
        drawable2.setColor(ContextCompat.getColor(_mActivity, R.color.coin_rb_checked_bg));

        // The checked state maps to drawable2, and the negated attribute maps every unchecked
        // state to drawable1.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable2);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, drawable1);
        rb.setBackground(stateListDrawable);
    }
}
