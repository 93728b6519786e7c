/*
 * Draws the hot/new tab bar at the top of the main game page and marks the new-games tab with a
 * badge. Both tab clicks go through setSwitchTab to the hosting MainGamePageFragment, which
 * switches the list. The selected-tab styling follows the bound data's isHot flag, so it changes
 * only when the row is bound again. The badge state is kept in MMKV for each game type.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.view.main.MainGamePageFragment;
import com.sy277.app.databinding.ItemGameMainTabTabBinding;
import com.sy277.app.utils.PayAppChecker;
import com.tencent.mmkv.MMKV;

public class TabGameItemHolder extends AbsItemHolder<TabGameInfoVo, TabGameItemHolder.ViewHolder> {

    public TabGameItemHolder(Context context) {
        super(context);
    }

    /**
     * Both tab listeners do the same thing, so which tab was tapped does not change the result.
     */
    private void onHotTabClick(ViewHolder holder, @NonNull TabGameInfoVo data, View v) {
        setSwitchTab(holder, data);
    }

    private void onNewTabClick(ViewHolder holder, @NonNull TabGameInfoVo data, View v) {
        setSwitchTab(holder, data);
    }

    //--------------------是否有最NEW新游戏------------------------------------------------
    private void hasMaxGameId(ViewHolder holder, @Nullable TabGameInfoVo data) {
        // Decides the badge once and remembers it. A flag of 0 means not yet decided. The first
        // time, the server's max game id is compared with the stored one; for example, stored 120
        // and server 125 gives 1, so the badge shows, and 125 is saved. Later binds reuse the flag
        // and do not compare again. A non-numeric id throws inside the try, leaving the badge as
        // it was.
        if (data == null) return;
        try {
            int newMaxGameId = Integer.parseInt(data.getMaxGameId());
            String channel = PayAppChecker.Companion.getChannel();
            // The flag key includes the channel, but the saved max id below is kept per game type
            // only.
            int hasNewGame = MMKV.defaultMMKV().getInt("NEW_GAME_" + data.getGameType() + "_" + channel, 0);
            boolean isNewGame = false;
            if (hasNewGame == 0) {
                int oldMaxGameId = MMKV.defaultMMKV().getInt("MAX_GAME_ID_" + data.getGameType(), 0);
                isNewGame = newMaxGameId > oldMaxGameId;
                MMKV.defaultMMKV().putInt("NEW_GAME_" + data.getGameType() + "_" + channel, isNewGame ? 1 : -1);
                MMKV.defaultMMKV().putInt("MAX_GAME_ID_" + data.getGameType(), newMaxGameId);
            } else {
                isNewGame = hasNewGame > 0;
            }

            if (isNewGame) {
                holder.binding.ivNew.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivNew.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the hot tab as selected: bold, 17sp, white, with its underline shown. The new tab is
     * made plain, 13sp and grey.
     */
    private void tabDiscount1Click(ViewHolder holder, @NonNull TabGameInfoVo data) {
        holder.binding.tvTabHot.getPaint().setFakeBoldText(true);
        holder.binding.tvTabNew.getPaint().setFakeBoldText(false);
        holder.binding.vTabHot.setVisibility(View.VISIBLE);
        holder.binding.vTabNew.setVisibility(View.GONE);

        holder.binding.tvTabHot.setTextSize(17);
        holder.binding.tvTabNew.setTextSize(13);

        holder.binding.tvTabHot.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        holder.binding.tvTabNew.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_bfbfbf));
    }

    /**
     * Mirror of tabDiscount1Click, with the new tab selected instead.
     */
    private void tabDiscount2Click(ViewHolder holder, @NonNull TabGameInfoVo data) {
        holder.binding.tvTabHot.getPaint().setFakeBoldText(false);
        holder.binding.tvTabNew.getPaint().setFakeBoldText(true);
        holder.binding.vTabHot.setVisibility(View.GONE);
        holder.binding.vTabNew.setVisibility(View.VISIBLE);

        holder.binding.tvTabHot.setTextSize(13);
        holder.binding.tvTabNew.setTextSize(17);

        holder.binding.tvTabHot.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_bfbfbf));
        holder.binding.tvTabNew.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
    }

    /**
     * Does nothing on null data, or when the owning fragment is missing or not a
     * MainGamePageFragment. It passes the opposite of the bound isHot flag.
     */
    protected void setSwitchTab(ViewHolder holder, @Nullable TabGameInfoVo data) {
        if (data == null) {
            return;
        }

        BaseFragment fragment = _mFragment;
        if (fragment != null && fragment instanceof MainGamePageFragment) {
            ((MainGamePageFragment) fragment).switchGame(!data.isHot());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_main_tab_tab;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TabGameInfoVo data) {
        // Makes the tab container visible on each bind.
        holder.binding.llGameMainTab.setVisibility(View.VISIBLE);

        holder.binding.tvTabHot.setOnClickListener(v -> onHotTabClick(holder,data, v));
        holder.binding.tvTabNew.setOnClickListener(v -> onNewTabClick(holder,data, v));

        // The styling is taken from the data, not from the last click.
        if (data.isHot()) {
            tabDiscount1Click(holder,data);
        } else {
            tabDiscount2Click(holder,data);
        }

        hasMaxGameId(holder,data);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends AbsHolder {
        ItemGameMainTabTabBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemGameMainTabTabBinding.bind(itemView);
        }
    }
}
