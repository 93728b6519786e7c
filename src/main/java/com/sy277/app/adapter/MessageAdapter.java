/*
 * Binds TabMessageVo entries into adapter_tab_msg rows, showing each entry's icon resource, title
 * and subtitle. Unread messages are signalled either by a round button or by a badge dot. Which
 * signal applies comes from getIsShowUnReadCount on the entry, and whether it shows depends on
 * getUnReadCount.
 */
package com.sy277.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.core.data.model.message.TabMessageVo;
import com.sy277.app.core.util.ScreenUtils;

import java.util.List;

public class MessageAdapter extends AbsAdapter<TabMessageVo> {

    public MessageAdapter(Context content, List<TabMessageVo> data) {
        super(content, data);
        ScreenUtils.getDensity(content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_tab_msg;
    }

    @Override
    public AbsAdapter.AbsViewHolder createViewHolder(View item) {
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, TabMessageVo bean, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.icon.setImageResource(bean.getIconRes());

        vh.title.setText(bean.getTitle());
        vh.subtitle.setText(bean.getSubTitle());

        int unReadCount = bean.getUnReadCount();
        int type = bean.getIsShowUnReadCount();
        // type 1 shows the unread button, otherwise only the badge dot
        if (type == 1) {
            if (unReadCount > 0) {
                vh.unreadButton.setVisibility(View.VISIBLE);
            } else {
                vh.unreadButton.setVisibility(View.GONE);
            }
        } else {
            vh.unreadButton.setVisibility(View.GONE);
            vh.badge.setVisibility(unReadCount == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Holder that caches the views the bind step writes to, looked up once by id when the row is
     * created.
     */
    public class ViewHolder extends AbsAdapter.AbsViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView subtitle;
        private View badge;
        private QMUIRoundButton unreadButton;

        public ViewHolder(View item) {
            super(item);

            LinearLayout flex = item.findViewById(R.id.flex_);

            icon = item.findViewById(R.id.icon);
            title = item.findViewById(R.id.title_);
            subtitle = item.findViewById(R.id.subtitle_);

            FrameLayout icon_flex = item.findViewById(R.id.icon_flex);
            badge = item.findViewById(R.id.badge);

            unreadButton = item.findViewById(R.id.unread_button_);
        }
    }
}
