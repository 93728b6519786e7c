/*
 * Binds a SettingItemVo to one item_setting row. The name always shows; the value text is hidden
 * when empty, so rows such as the agreement link show only a label. The ViewHolder finds both
 * TextViews once, when it is created, and binding just sets them. After changing an item's
 * subtext, calling notifyData is therefore enough to update the row.
 */
package com.sy277.app.core.view.setting.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.setting.SettingItemVo;

/**
 * One row of a settings list: the item's name and, on the right, its value (cache size,
 * version...); the list's item click does the action.
 */
public class SettingItemHolder extends AbsItemHolder<SettingItemVo, SettingItemHolder.ViewHolder> {

    public SettingItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingItemVo item) {
        holder.tvTxt.setText(item.getTxt());
        holder.tvSubTxt.setText(item.getSubTxt());
        // Null or empty subtext hides the view instead of leaving a blank gap. For example, a
        // cache-size value shows, while a row built with no value hides it.
        holder.tvSubTxt.setVisibility(TextUtils.isEmpty(item.getSubTxt()) ? View.GONE : View.VISIBLE);
    }

    public class ViewHolder extends AbsHolder {
        private final TextView tvTxt;
        private final TextView tvSubTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTxt = findViewById(R.id.tv_txt);
            tvSubTxt = findViewById(R.id.tv_sub_txt);
        }
    }
}
