/*
 * Reacts to tab changes on the rank screen by putting the matching adapter on the shared list and
 * setting the header text to the matching ranking title.
 */
package com.sy277.app.appstore.coin;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.databinding.FragmentCoinGameRankBinding;

final class RankCheckListener implements RadioGroup.OnCheckedChangeListener{
    final  FragmentCoinGameRankBinding binding;
    final  PowerRankAdapter powerAdapter;
    final LeveRanklAdapter levelAdapter;
    /**
     * This is kept only to look up the header strings through the fragment's getS.
     */
    final CoinRankFragment fragment;
    RankCheckListener(FragmentCoinGameRankBinding binding, PowerRankAdapter powerAdapter, LeveRanklAdapter levelAdapter,CoinRankFragment fragment) {
        this.binding = binding;
        this.powerAdapter = powerAdapter;
        this.levelAdapter = levelAdapter;
        this.fragment=fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, matches no case and leaves both
        // the list and the header unchanged.
        switch (checkedId) {
            case R.id.rbLevel: {
                TextView tvText=binding.tvText;
                tvText.setText(fragment.getS(R.string.coin_rank_level));
                RecyclerView rlv=binding.rlv;
                rlv.setAdapter(levelAdapter);
                break;
            }
            case R.id.rbPower: {
                TextView tvText=binding.tvText;
                tvText.setText(fragment.getS(R.string.coin_rank_power));
                RecyclerView rlv=binding.rlv;
                rlv.setAdapter(powerAdapter);
                break;
            }
        }
    }
}
