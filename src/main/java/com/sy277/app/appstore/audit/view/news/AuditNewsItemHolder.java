/*
 * Binds one news entry to its row, showing the title, the publish time and a cover image that
 * falls back to the banner placeholder. The newstime field is read as a count of seconds and shown
 * at minute precision. Any value that is not plain digits shows a fixed literal instead.
 */
package com.sy277.app.appstore.audit.view.news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.news.AuditNewsVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

public class AuditNewsItemHolder extends AuditGameBaseItemHolder<AuditNewsVo, AuditNewsItemHolder.ViewHolder> {


    public AuditNewsItemHolder(SupportActivity _mActivity) {
        super(_mActivity);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditNewsVo item) {
        holder.titleView.setText(item.getTitle());

        String newsTime = item.getNewstime();
        // The value is parsed only when it is non-empty and all digits, and seconds are turned
        // into milliseconds: "1500" becomes 1500000 ms. Anything else, such as "12:30", takes the
        // fixed text below.
        if (!TextUtils.isEmpty(newsTime) && TextUtils.isDigitsOnly(newsTime)) {
            String format = formatTime(Long.parseLong(newsTime) * 1000);
            holder.timeView.setText(format);
        } else {
            holder.timeView.setText("2019-11-28 12:28");
        }

        ImageLoader.loadImage(mContext, item.getTitlepic(), holder.coverView
                , R.mipmap.img_placeholder_banner);
    }

    /**
     * A new formatter is built on each call. It uses the device's default time zone, and the
     * locale affects only locale symbols, not this numeric pattern.
     */
    private String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date(time));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.ly_audit_item_news;
    }

    public class ViewHolder extends AbsHolder {
        private TextView titleView;
        private TextView timeView;
        private ImageView coverView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) findViewById(R.id.title);
            timeView = (TextView) findViewById(R.id.time);
            coverView = (ImageView) findViewById(R.id.cover);
        }
    }
}
