/*
 * Rebuilds the genre buttons on each bind. The flex layout is cleared, each genre is kept only if
 * its comma-separated type list contains the row's game type, and a padded TextView is added for
 * it. Both the genre buttons and the all-genres button go through open, which starts the
 * game-centre fragment in a holder activity from the hosting fragment's activity.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameNavigationVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.databinding.ItemGameNavigationBinding;

import java.util.Arrays;

/**
 * The genre navigation row at the end of a game type tab: a button for each genre that has games
 * of the tab's type (its type lists them, e.g. "1,2"), opening the game centre on that type and
 * genre; "all genres" opens it on the type alone.
 */
public class GameNavigationItemHolder extends AbsItemHolder<GameNavigationListVo, GameNavigationItemHolder.ViewHolder> {

    public GameNavigationItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_navigation;
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameNavigationListVo data) {
        // Matched as text against whole list entries. Type 2 matches "1,2" but not "12", and "1,
        // 2" (with a space) does not match either, because the entry is then " 2".
        String gameType = String.valueOf(data.getGame_type());
        holder.binding.flexBoxLayout.removeAllViews();
        for (GameNavigationVo genre : data.getData()) {
            // A genre with no type list is skipped.
            if (genre.getType() == null || !Arrays.asList(genre.getType().split(",")).contains(gameType)) {
                continue;
            }
            TextView tv = new TextView(mContext);
            // 8 dp in pixels. For example, density 3 gives 24 px at the sides and 12 px at top and
            // bottom.
            int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            tv.setText(genre.getGenre_name());
            tv.setOnClickListener(v -> open(GameCenterFragment.newInstance(gameType, String.valueOf(genre.getGenre_id()))));
            holder.binding.flexBoxLayout.addView(tv);
        }
        // Set again on every bind, so the button opens this row's game type.
        holder.binding.tvGameAllType.setOnClickListener(v -> open(GameCenterFragment.Companion.newInstance(gameType)));
    }

    private void open(GameCenterFragment fragment) {
        // Without a fragment, the tap does nothing.
        if (_mFragment != null) {
            FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), fragment);
        }
    }

    public class ViewHolder extends AbsHolder {
        ItemGameNavigationBinding binding;

        public ViewHolder(View root) {
            super(root);
            binding = ItemGameNavigationBinding.bind(root);
        }
    }
}
