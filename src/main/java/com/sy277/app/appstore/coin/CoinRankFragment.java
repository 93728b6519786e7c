/*
 * Shows a coin ranking screen whose one list switches between a power ranking and a level ranking.
 * onLazyInitView binds the layout and styles both radio tabs through setSelector. It then fills
 * both adapters from one shared list of twelve empty rows and starts on the power adapter. Finally
 * it hands the tab group to RankCheckListener, which swaps the adapter and header text when the
 * checked tab changes.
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
import com.sy277.app.databinding.FragmentCoinGameRankBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CoinRankFragment extends BaseFragment<CoinViewModel> {
    public FragmentCoinGameRankBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_game_rank;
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
        binding= FragmentCoinGameRankBinding.bind(getRootView());
        RadioButton rbPower=binding.rbPower;
        RadioButton rbLevel=binding.rbLevel;
        setSelector(rbPower);
        setSelector(rbLevel);
        // placeholder rows
        List<String> list=new ArrayList<>();
        // Both adapters receive this same list instance, so each shows twelve blank rows and any
        // change to the list reaches both.
        for (int i = 0; i < 12; i++) {
            list.add("");
        }

        LeveRanklAdapter levelAdapter=new LeveRanklAdapter(R.layout.item_coin_rank_level,list);
        PowerRankAdapter powerAdapter=new PowerRankAdapter(R.layout.item_coin_rank_power,list);
        RecyclerView rlv=binding.rlv;
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The power adapter must be set here because the check listener only fires on later
        // changes, not for the tab checked at start.
        rlv.setAdapter(powerAdapter);
        binding.rg.setOnCheckedChangeListener(new RankCheckListener(binding,powerAdapter,levelAdapter,this));
        showSuccess();
    }

    /**
     * Gives one tab its text colours and rounded background for checked and unchecked states,
     * building new drawables on every call so no two buttons share a Drawable instance.
     */
    private void setSelector(RadioButton rb) {

        // State sets are matched in order and the first match wins: checked and enabled gives
        // white, while the empty set matches anything, so it must stay last.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[]{}
        }, new int[]{
                ContextCompat.getColor(_mActivity, R.color.white),
                ContextCompat.getColor(_mActivity, R.color.coin_rb_text_normal)});

        rb.setTextColor(colorStateList);
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawable1 = new GradientDrawable();
        // The radius is 13 scaled by density, e.g. 39 pixels at a density of 3.
        drawable1.setCornerRadius(density * 13);
        drawable1.setColor(ContextCompat.getColor(_mActivity, R.color.coin_rb_normal_bg));
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setCornerRadius(13 * density);
        drawable2.setColor(ContextCompat.getColor(_mActivity, R.color.coin_rb_checked_bg));

        // A checked tab gets drawable2; every unchecked tab falls to drawable1.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable2);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, drawable1);
        rb.setBackground(stateListDrawable);
    }
}
