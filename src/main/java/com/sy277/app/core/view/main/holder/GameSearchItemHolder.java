/*
 * Binds the search bar row. It shows the stored search text, or a hint when there is none, and
 * wires three buttons: search, download manager and game centre. Each button opens its own
 * fragment inside FragmentHolderActivity, started from the host fragment's activity.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameSearchVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.databinding.ItemGameSearchBinding;

public class GameSearchItemHolder extends AbsItemHolder<GameSearchVo, GameSearchItemHolder.ViewHolder> {
    public GameSearchItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSearchVo data) {
        // A null or empty search text falls back to the hint string.
        if (!TextUtils.isEmpty(data.getGameSearch()))
            holder.binding.tvSearch.setText(data.getGameSearch());
        else
            holder.binding.tvSearch.setText(getS(R.string.hint_search_game));
        // The listeners are method references to this item holder and are reassigned on each bind.
        holder.binding.tvSearch.setOnClickListener(this::openSearch);
        holder.binding.ivGameDownload.setOnClickListener(this::openDownloadManager);
        holder.binding.ivGameFilter.setOnClickListener(this::openGameCenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_search;
    }

    private void openSearch(View view) {
        // When no host fragment is attached the click is ignored. Each click builds a new fragment
        // instance.
        if (_mFragment != null) {
            FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), new GameSearchFragment());
        }
    }

    private void openDownloadManager(View view) {
        if (_mFragment != null) {
            FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), new GameDownloadManagerFragment());
        }
    }

    private void openGameCenter(View view) {
        if (_mFragment != null) {
            FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), new GameCenterFragment());
        }
    }

    public class ViewHolder extends AbsHolder {

        ItemGameSearchBinding binding;

        public ViewHolder(View root) {
            super(root);
            // The generated view binding for item_game_search is created once per holder and
            // reused on every bind.
            binding = ItemGameSearchBinding.bind(root);
        }
    }
}
