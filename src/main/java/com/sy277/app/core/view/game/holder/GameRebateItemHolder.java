/*
 * Binds the rebate section. The flash rebate text and the normal rebate text are joined with
 * nothing between them, parsed once as HTML and shown in the expandable view with its title
 * hidden. The apply button opens AutoRebateFragment through the host fragment once checkLogin
 * passes.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.databinding.ItemGameDetailRebateBinding;
import com.sy277.app1.core.view.rebate.AutoRebateFragment;

/**
 * 游戏详情-返利项: the flash rebate text followed by the normal rebate text (HTML), and a link to
 * the rebate application screen (login needed).
 */
public class GameRebateItemHolder extends AbsItemHolder<GameRebateVo, GameRebateItemHolder.ViewHolder> {

    public GameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_rebate;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRebateVo item) {
        // Null or empty parts are skipped; if both are empty, an empty string is parsed and the
        // view shows nothing.
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(item.getRebate_flash_content())) {
            content.append(item.getRebate_flash_content());
        }
        if (!TextUtils.isEmpty(item.getRebate_content())) {
            content.append(item.getRebate_content());
        }
        // Parsed after joining, so tags in either part render as formatting rather than showing as
        // literal text.
        holder.bd.etv.setContent(Html.fromHtml(content.toString()));
        holder.bd.etv.setTitleVisibility(View.GONE);
        holder.bd.tvApplyRebate.setOnClickListener(v -> {
            // Needs a host fragment and a passing checkLogin; otherwise the tap does nothing here.
            if (_mFragment != null && _mFragment.checkLogin()) {
                _mFragment.startFragment(new AutoRebateFragment());
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailRebateBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailRebateBinding.bind(itemView);
        }
    }
}
