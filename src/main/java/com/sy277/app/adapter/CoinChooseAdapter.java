/*
 * Renders a list of strings as selectable coin tiles in a RecyclerView, building on
 * AbsChooseAdapter, which supplies the context and the selected position. Each row inflates
 * item_coin_choose and gets a CoinViewHolder. On bind, the row's label shows the text before the
 * first "@" of its string. The selected row gets white text on the recharge_item_bg image. Every
 * other row gets themed text on a white rounded box with a thin line_color border sized by screen
 * density.
 */
package com.sy277.app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.adapter.abs.AbsChooseAdapter;
import com.sy277.app.core.util.ScreenUtils;

import java.util.List;

public class CoinChooseAdapter extends AbsChooseAdapter<String> {

    public CoinChooseAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coin_choose;
    }

    @Override
    public AbsAdapter.AbsViewHolder createViewHolder(View item) {
        return new CoinViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, String item, int position) {
        CoinChooseAdapter.CoinViewHolder viewHolder = (CoinChooseAdapter.CoinViewHolder) holder;
        // items are encoded as "coin@amount"
        String[] split = item.split("@");
        String coin = "";
        String amount = "";
        if (split.length > 0) {
            coin = split[0];
        }
        if (split.length > 1) {
            amount = split[1];
        }
        viewHolder.label.setText(coin);
        // Gives the row view an id equal to its adapter position, replaced on every rebind.
        viewHolder.itemView.setId(position);
        if (position == this.mSelectedItem) {
            viewHolder.label.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
            viewHolder.container.setBackgroundResource(R.mipmap.recharge_item_bg);
        } else {
            // A recycled holder may still carry the selected image background, so the bordered box
            // is rebuilt here instead of being left as is. With density 3.0 the corner radius is
            // 15 px and the stroke is 3 px; with density 1.5 the stroke truncates to 1 px.
            viewHolder.label.setTextColor(ContextCompat.getColor(this.mContext, R.color.trade_text_color));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(this.mContext, R.color.white));
            drawable.setCornerRadius(5.0f * viewHolder.density);
            drawable.setStroke((int) (1.0f * viewHolder.density), ContextCompat.getColor(this.mContext, R.color.line_color));
            viewHolder.container.setBackground(drawable);
        }
    }


    class CoinViewHolder extends AbsAdapter.AbsViewHolder {
        private FrameLayout container;
        private TextView label;
        private float density;

        public CoinViewHolder(View item) {
            super(item);

            container = item.findViewById(R.id.container);

            label = item.findViewById(R.id.coin);

            // Density is read once per holder and reused on every bind, and the unselected border
            // is applied up front so a fresh row always has a background before its first bind.
            density = ScreenUtils.getDensity(mContext);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(mContext, R.color.white));
            drawable.setCornerRadius(5.0f * density);
            drawable.setStroke((int) (1.0f * density), ContextCompat.getColor(mContext, R.color.line_color));

            container.setBackground(drawable);
        }
    }
}
