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

/**
 * Coin ranking screen with two tabs, power and level, that share one RecyclerView and swap its
 * adapter when the radio group selection changes.
 */
public final class CoinRankFragment extends BaseFragment<CoinViewModel> {
    public FragmentCoinGameRankBinding binding;

    @Override
    public int getLayoutResId() {
        return 2131493010;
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
        for (int i = 0; i < 12; i++) {
            list.add("");
        }

        LeveRanklAdapter levelAdapter=new LeveRanklAdapter(2131493131,list);
        PowerRankAdapter powerAdapter=new PowerRankAdapter(2131493132,list);
        RecyclerView rlv=binding.rlv;
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The power adapter is set first, so the power tab's list is what shows before any radio
        // change arrives.
        rlv.setAdapter(powerAdapter);
        // The listener holds this fragment so it can resolve the header text through getS when the
        // tab changes.
        binding.rg.setOnCheckedChangeListener(new RankCheckListener(binding,powerAdapter,levelAdapter,this));
        // Marks loading as done right away, because nothing here waits on the view model.
        showSuccess();
    }

    private void setSelector(RadioButton rb) {

        // The first matching state set wins, so checked-and-enabled must come before the empty
        // catch-all set, or the checked text color would never show.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[]{}
        }, new int[]{
                ContextCompat.getColor(_mActivity, 2131100184),
                ContextCompat.getColor(_mActivity, 2131099781)});

        rb.setTextColor(colorStateList);
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawable1 = new GradientDrawable();
        // Scaling by density makes the 13 dp radius the same physical size on every screen, for
        // example 39 px at density 3.0.
        drawable1.setCornerRadius(density * 13);
        drawable1.setColor(ContextCompat.getColor(_mActivity, 2131099833));
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setCornerRadius(13 * density);
        drawable2.setColor(ContextCompat.getColor(_mActivity, 2131099777));

        // Both state entries share the same radius and differ only in fill color, so checking a
        // button changes its fill but not its shape.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable2);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, drawable1);
        rb.setBackground(stateListDrawable);
    }
}
