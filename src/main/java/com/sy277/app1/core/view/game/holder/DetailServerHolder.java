/*
 * Lays out one game server cell in a grid of three per row and marks whether the server has
 * already opened. onBindViewHolder sizes the cell and turns the server's begintime from seconds
 * into milliseconds. It compares that time with the current clock and picks one color set for
 * servers that have started and another for those still to come. The chosen colors go into a round
 * dot drawable, a rounded background behind the server name, and the text color of the formatted
 * start time.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemDetailServerNewBinding;
import com.sy277.app1.ExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏 区服
 */
public final class DetailServerHolder extends AbsItemHolder<GameInfoVo.ServerListBean, DetailServerHolder.VHolder> {

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View itemView) {
        return new VHolder(itemView);
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemDetailServerNewBinding bd;

        @Nullable
        public final ItemDetailServerNewBinding getBd() {
            return this.bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            this.bd = (view != null) ? ItemDetailServerNewBinding.bind(view) : null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_server_new;
    }

    public DetailServerHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GameInfoVo.ServerListBean item) {
        ItemDetailServerNewBinding bd = holder.getBd();
        if (bd != null) {
            // Example for the width below: with a 1080 px app screen and dp2px(60.0F) equal to 180
            // px, each cell is (1080 - 180) / 3 = 300 px wide; integer division drops any
            // remainder.
            ViewGroup root = bd.getRoot();
            // Each cell gets one third of the width left after dp2px(60.0F) is taken off getAppScreenWidth(), so
            // three cells share a row. The height is fixed at dp2px(70.0F).
            root.setLayoutParams(new LinearLayout.LayoutParams((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60.0F)) / 3, SizeUtils.dp2px(70.0F)));
            String begintime = item.getBegintime();
            // begintime is in seconds, so multiplying by 1000 gives milliseconds, and "1000"
            // becomes 1000000. A null value is treated as "0", which lies before the current time
            // and so takes the started colors. A non-numeric string makes Long.parseLong throw.
            long entryta = Long.parseLong((begintime != null) ? begintime : "0") * 1000;
            GradientDrawable gradientDrawable = new GradientDrawable();
            int dotColor = Color.parseColor("#288dff");
            int nameBackgroundColor = Color.parseColor("#288dff");
            int timeTxtColor = Color.parseColor("#288dff");
            // All three colors start equal for an upcoming server; a start time earlier than now
            // swaps in three separate gray shades for the dot, the name background and the time
            // text.
            if (entryta < System.currentTimeMillis()) {
                dotColor = Color.parseColor("#c1c1c1");
                nameBackgroundColor = Color.parseColor("#999999");
                timeTxtColor = Color.parseColor("#666666");
            }
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(dotColor);
            // The dot drawable gets an explicit size of dp2px(6.0F) in both directions.
            gradientDrawable.setSize(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F));
            View vDot = bd.vDot;
            vDot.setBackground(gradientDrawable);
            TextView tvName = bd.tvName;
            String servername = item.getServername();
            tvName.setText(servername != null ? servername : "");
            GradientDrawable gradientDrawable1 = new GradientDrawable();
            gradientDrawable1.setColor(nameBackgroundColor);
            gradientDrawable1.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable1.setCornerRadius(SizeUtils.dp2px(8.0F));
            TextView tvName1 = bd.tvName;
            tvName1.setBackground(gradientDrawable1);
            TextView tvTime = bd.tvTime;
            // The same millisecond value that chose the colors is formatted with the pattern MM-dd
            // HH:mm, so the shown time and the color always agree.
            tvTime.setText(ExtKt.parseTime(entryta, "MM-dd HH:mm"));
            bd.tvTime.setTextColor(timeTxtColor);
        }
    }
}
