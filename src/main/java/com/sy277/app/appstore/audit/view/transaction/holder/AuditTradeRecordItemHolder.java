/*
 * Binds a row in the user's trade record list: cover, title, game name and price, a status label
 * whose text and color depend on goods_status, and a manage button. Rows with status 4 also run a
 * per-row CountDownTimer that rewrites a remaining-time label each second. Holders are recycled,
 * so each bind hides the optional views, resets the status color and cancels the holder's previous
 * timer before applying the new item's state.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public class AuditTradeRecordItemHolder extends AuditGameBaseItemHolder<AuditTradeGoodInfoVo, AuditTradeRecordItemHolder.ViewHolder> {
    /**
     * Read once in the constructor; scales the manage button's corner radius and stroke.
     */
    private float density;

    public AuditTradeRecordItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_item_trade_record_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    // Formats the remaining milliseconds as mm:ss
    private String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        // dd is two days in milliseconds (172,800,000). Days and hours are subtracted first, so
        // minute and second are what is left within the hour.
        Integer dd = hh * 24 * 2;
        Long day = ms / (long) dd;
        Long hour = (ms - day * (long) dd) / (long) hh;
        Long minute = (ms - day * (long) dd - hour * (long) hh) / (long) mi;
        Long second = (ms - day * (long) dd - hour * (long) hh - minute * (long) mi) / (long) ss;
        StringBuffer sb = new StringBuffer();
        // Each part is padded to two digits. For example, 125,000 ms gives minute 2 and second 5,
        // which prints "02:05". Hours are not printed, so 3,725,000 ms also prints "02:05".
        if (minute < 10L) {
            sb.append("0");
        }

        sb.append(String.valueOf(minute));
        sb.append(":");
        if (second < 10L) {
            sb.append("0");
        }

        sb.append(String.valueOf(second));
        return sb.toString();
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull AuditTradeGoodInfoVo data) {
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.coverView, R.mipmap.ic_placeholder);
        holder.titleView.setText(data.getGoods_title());
        holder.gameNameView.setText(data.getGamename());
        holder.priceView.setText(data.getGoods_price());
        // These views are hidden on every bind; only the status branches below show any of them
        // again.
        holder.secondaryView.setVisibility(View.GONE);
        holder.tertiaryView.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        holder.countdownView.setVisibility(View.GONE);
        // setFlags replaces the whole flag set, so any other paint flag left on this recycled
        // view, such as strike-through, is cleared.
        holder.statusView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        // Stops the timer started for the item this holder showed before, so it cannot keep
        // writing into the row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        String statusStr = "";
        // Status 5 keeps the default color; any code not listed leaves the status text empty and
        // the color at its default.
        switch(data.getGoods_status()) {
            case -2:
                statusStr = this.getS(R.string.tv_trade_sale_review);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.trade_status_grey));
                break;
            case -1:
                statusStr = this.getS(R.string.tv_trade_review_failed);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_ffb118));
                break;
            case 1:
                statusStr = this.getS(R.string.tv_trade_selling);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.trade_status_blue));
                break;
            case 2:
                statusStr = this.getS(R.string.tv_trade_sold_already);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.trade_status_grey));
                break;
            case 3:
                statusStr = this.getS(R.string.tv_trade_offshelf);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.trade_status_blue));
                break;
            case 4:
                statusStr = this.getS(R.string.tv_trade_buying);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_f86fa0));
                holder.countdownView.setVisibility(View.VISIBLE);
                // count_down is in seconds, e.g. 900 becomes 900,000 ms; with one tick per 1000 ms
                // the label starts near "15:00" and counts down.
                holder.countDownTimer = new CountDownTimer(data.getCount_down() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The countdown view is hidden at the start of every bind and shown again
                        // only for this status; once it is hidden the timer cancels itself.
                        if (holder.countdownView.getVisibility() == View.VISIBLE) {
                            AuditTradeRecordItemHolder.this.showCountDown(holder.itemView, millisUntilFinished);
                        } else {
                            // Cancels this row's own timer.
                            cancel();
                        }

                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends the label is hidden, so later ticks of a rebound
                        // row do not show stale time.
                        holder.countdownView.setVisibility(View.GONE);
                    }
                }.start();
                break;
            case 5:
                statusStr = this.getS(R.string.tv_trade_buyed);
                break;
            case 10:
                statusStr = this.getS(R.string.tv_trade_received_funds);
                holder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_ffb118));
        }

        // The manage button is shown for every status, after the switch.
        holder.actionButton.setVisibility(View.VISIBLE);
        GradientDrawable drawable = new GradientDrawable();
        // The radius is doubled compared with the buy screen: at density 3 it is 96 px, with a 1
        // px stroke.
        drawable.setCornerRadius(16.0F * 2.0F * this.density);
        drawable.setStroke((int) ((double) this.density * 0.5D), ContextCompat.getColor(mContext, R.color.sy_main_assist_color));
        holder.actionButton.setBackground(drawable);
        holder.actionButton.setTextColor(ContextCompat.getColor(mContext, R.color.sy_main_assist_color));
        holder.actionButton.setText(this.getS(R.string.tv_trade_manage));
        holder.statusView.setText(statusStr);
    }

    private void showCountDown(View view, long millisUntilFinished) {
        // Id R.id.tv_time is the same view as countdownView, found again from the item view.
        TextView tv_ctdown = (TextView) view.findViewById(R.id.tv_time);
        // The label is the paying text, then the mm:ss time from formatTime, then a closing
        // parenthesis.
        tv_ctdown.setText(this.getS(R.string.tv_trade_paying) + this.formatTime(millisUntilFinished) + ")");
    }

    public class ViewHolder extends AbsHolder {
        private TextView statusView;
        private TextView countdownView;
        private TextView actionButton;
        private TextView secondaryView;
        private TextView tertiaryView;
        private ClipRoundImageView coverView;
        private TextView titleView;
        private TextView gameNameView;
        private TextView priceView;
        /**
         * Each row keeps its own timer, so binding one row leaves the countdowns of other rows
         * running.
         */
        private CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            statusView = findViewById(R.id.tv_trade_status);
            // Shown only for status 4; the timer checks its visibility to decide whether to keep
            // running.
            countdownView = findViewById(R.id.tv_time);
            actionButton = findViewById(R.id.tv_action);
            secondaryView = findViewById(R.id.tv_price_des);
            tertiaryView = findViewById(R.id.tv_price_fq);
            coverView = findViewById(R.id.im_good_pic);
            titleView = findViewById(R.id.tv_good_title);
            gameNameView = findViewById(R.id.texture_tag);
            priceView = findViewById(R.id.tv_price);
            View containerView = findViewById(R.id.view_line);
        }
    }
}
