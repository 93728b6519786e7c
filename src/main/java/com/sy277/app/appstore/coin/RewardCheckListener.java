/*
 * Swaps the reward screen's list between the power, level and task adapters as the checked tab
 * changes; unlike the rank listener, it changes no header text.
 */
package com.sy277.app.appstore.coin;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.databinding.FragmentCoinRewardBinding;

final class RewardCheckListener implements RadioGroup.OnCheckedChangeListener{
    final  FragmentCoinRewardBinding binding;
    final  PowerAdapter powerAdapter;
    final LevelAdapter levelAdapter;
    final TaskAdapter taskAdapter;
    /**
     * The adapters are the instances the fragment built, so switching tabs reattaches existing
     * adapters and creates none.
     */
    RewardCheckListener(FragmentCoinRewardBinding binding, PowerAdapter powerAdapter, LevelAdapter levelAdapter,TaskAdapter taskAdapter) {
        this.binding = binding;
        this.powerAdapter = powerAdapter;
        this.levelAdapter = levelAdapter;
        this.taskAdapter=taskAdapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the three tab ids change the list; any other id, such as -1 from a cleared group,
        // keeps the current adapter.
        switch (checkedId) {
            case R.id.rb_level: {
                RecyclerView rlv=binding.rlv;
                rlv.setAdapter(levelAdapter);
                break;
            }		case R.id.rb_task: {
                RecyclerView rlv=binding.rlv;
                rlv.setAdapter(taskAdapter);
                break;
            }
            case R.id.rb_power: {
                RecyclerView rlv=binding.rlv;
                rlv.setAdapter(powerAdapter);
                break;
            }
        }
    }
}
