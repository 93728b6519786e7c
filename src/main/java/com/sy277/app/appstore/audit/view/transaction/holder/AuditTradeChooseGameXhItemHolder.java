/*
 * Binds a selectable row in a list of DataBean entries from AuditGameXhInfoVo, showing a display
 * name and a total count. The row keeps no selection state of its own: each bind asks the owning
 * AuditTransactionChooseXhFragment whether this item's id is selected. Rebinding a row after the
 * fragment's selection changes is what updates its background and check icon.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditGameXhInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionChooseXhFragment;
import com.sy277.app.base.holder.AbsHolder;

public class AuditTradeChooseGameXhItemHolder extends AuditGameBaseItemHolder<AuditGameXhInfoVo.DataBean, AuditTradeChooseGameXhItemHolder.ViewHolder> {
    public AuditTradeChooseGameXhItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_item_game_choose_server_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameXhInfoVo.DataBean data) {
        holder.nameView.setText(data.getXh_showname());
        // The total is turned into a string and inserted into the format resource, so a total of 3
        // is passed as "3".
        holder.totalView.setText(mContext.getResources().getString(R.string.tv_trade_game_choose_count, String.valueOf(data.getTotal())));
        // Re-enabled on every bind so a recycled row always starts clickable.
        holder.containerLayout.setEnabled(true);
        boolean isSelected = false;
        // With no fragment, or a fragment of any other type, the row is drawn as unselected.
        if (this._mFragment != null) {
            if (_mFragment instanceof AuditTransactionChooseXhFragment) {
                isSelected = ((AuditTransactionChooseXhFragment) _mFragment).isSelectedItem(data.getId());
            }
        }
        // Both branches set the background and the icon, so a recycled row never keeps the look of
        // the item it showed before.
        if (isSelected) {
            holder.containerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_edf6ff));
            holder.checkIcon.setImageResource(R.mipmap.ic_all_choose);
        } else {
            holder.containerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f8f8f8));
            holder.checkIcon.setImageResource(R.mipmap.ic_all_no_choose);
        }
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout containerLayout;
        private ImageView checkIcon;
        private TextView nameView;
        private TextView totalView;

        public ViewHolder(View itemView) {
            super(itemView);

            containerLayout = (LinearLayout) findViewById(R.id.item_container);
            checkIcon = findViewById(R.id.iv_icon);
            nameView = findViewById(R.id.tv_info);
            totalView = findViewById(R.id.tv_total);
        }
    }
}
