/*
 * Shows a TradeHeaderVo's description in the single TextView of a header row. Each bind restyles
 * that view in code, setting padding, a fixed background, text color, 12sp size, centered gravity
 * and a width equal to the screen width. These settings replace whatever the layout declares for
 * the view.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeHeaderVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.screen.ScreenSizeUtils;

public class TradeHeaderItemHolder extends AbsItemHolder<TradeHeaderVo, TradeHeaderItemHolder.ViewHolder> {
    public TradeHeaderItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_list_item_view_trade_header;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeHeaderVo data) {
        final float density = ScreenUtils.getDensity(mContext);
        // Padding is 12 dp horizontally and 8 dp vertically, converted by density and truncated to
        // int pixels; at density 3 that gives 36 px and 24 px.
        holder.mTvText.setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));
        holder.mTvText.setBackgroundColor(Color.parseColor("#FFF3E6"));
        holder.mTvText.setTextColor(ContextCompat.getColor(mContext, R.color.sy_white_80));
        holder.mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        holder.mTvText.setGravity(Gravity.CENTER);
        // The width is the screen width in pixels rather than MATCH_PARENT, and the height wraps
        // the text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenSizeUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.mTvText.setLayoutParams(layoutParams);
        holder.mTvText.setText(data.getDescription());
    }

    public class ViewHolder extends AbsHolder {
        private TextView mTvText;

        /**
         * The text view is found once here, so every bind reuses it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) findViewById(R.id.tv_text);
        }
    }

}
