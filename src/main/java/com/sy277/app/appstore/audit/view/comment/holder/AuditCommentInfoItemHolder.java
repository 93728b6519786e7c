/*
 * Binds one comment to the comment row layout. It shows avatar, nickname, release time, content,
 * reply and like counts, and a view count. The like count is hidden after it is set. Any pictures
 * become a row of square thumbnails in a FlexboxLayout. Tapping a thumbnail opens a preview of all
 * the comment's high-resolution images, starting at that picture, but only when a fragment is
 * attached. The screen density is read once in the constructor and used for every dp-to-pixel
 * size.
 */
package com.sy277.app.appstore.audit.view.comment.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameItemListVo;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class AuditCommentInfoItemHolder extends AbsItemHolder<AuditCommentVo, AuditCommentInfoItemHolder.ViewHolder> {

    /**
     * Multiplier from dp to pixels. For example, at density 3.0 the 87dp thumbnail is 261 px and
     * the 4dp margin is 12 px.
     */
    private float density;

    public AuditCommentInfoItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {
        private AppCompatImageView avatar = (AppCompatImageView) findViewById(R.id.avatar);
        private TextView nickname = (TextView) findViewById(R.id.nickname);
        private TextView time = (TextView) findViewById(R.id.time);
        private TextView content = (TextView) findViewById(R.id.content);

        private TextView replyCount = (TextView) findViewById(R.id.reply_count);
        private TextView likeCount = (TextView) findViewById(R.id.like_count);

        private TextView viewCount = (TextView) findViewById(R.id.view_count);
        private FlexboxLayout picContainer = (FlexboxLayout) findViewById(R.id.pic_container);

        public ViewHolder(final View itemView) {
            super(itemView);
        }


    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditCommentVo data) {
        //avatar
        ImageLoader.loadAvatar(mContext, data.getUser_icon(), holder.avatar);
        //nickname
        holder.nickname.setText(data.getUser_nickname());
        try {
            // Release time is a string of seconds; times 1000 gives milliseconds for the
            // formatter. If parsing fails, the time view keeps whatever text it had before.
            long ts = Long.parseLong(data.getRelease_time()) * 1000;
            holder.time.setText(NumberFormatUtil.formatTime(ts, "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //content
        holder.content.setText(data.getContent());
        holder.likeCount.setText(getS(R.string.zan_count) + data.getLike_count());
        holder.replyCount.setText(getS(R.string.reply_count) + data.getReply_count());
        holder.likeCount.setVisibility(View.GONE);

        // Holders are reused, so the pictures from an earlier comment must be cleared before
        // adding this one's.
        holder.picContainer.removeAllViews();
        //if pic is exist
        if (data.getPic_list() != null && !data.getPic_list().isEmpty()) {
            holder.picContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getPic_list().size(); i++) {
                holder.picContainer.addView(createPicView(data.getPic_list(), i));
            }
        } else {
            holder.picContainer.setVisibility(View.GONE);
        }
        // The count is wrapped as the left-bracket string, then the number, then ")".
        holder.viewCount.setText(getS(R.string.text_bracket_left) + data.getView_count() + ")");
    }

    /**
     * 创建图片
     */
    private View createPicView(List<AuditGameItemListVo.PicBean> lstPic, int index) {
        AuditGameItemListVo.PicBean picVo = lstPic.get(index);
        ViewGroup.MarginLayoutParams itemLayoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.rightMargin = (int) (4.0f * density);
        itemLayoutParams.leftMargin = (int) (4.0f * density);
        // Each picture is wrapped in a LinearLayout that carries the 4dp side margins inside the
        // flexbox and receives the click.
        LinearLayout lyItem = new LinearLayout(mContext);
        lyItem.setLayoutParams(itemLayoutParams);

        // Fixed 87dp square for each thumbnail.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (87.0f * density),
                (int) (87.0f * density));
        itemLayoutParams.rightMargin = (int) (4.0f * density);
        AppCompatImageView popular_ = new AppCompatImageView(mContext);
        popular_.setLayoutParams(params);
        lyItem.addView(popular_);

        ImageLoader.loadImage(mContext, picVo.getHigh_pic_path(), popular_);

        lyItem.setOnClickListener(v -> previewPics(lstPic, index, v));
        return lyItem;
    }

    /**
     * preview pics
     */
    private void previewPics(List<AuditGameItemListVo.PicBean> lstPic, int position, View v) {
        // Every picture becomes a type 1 Image with its high-resolution path, and the tapped index
        // is passed as the start position.
        ArrayList<Image> images = new ArrayList<>();
        for (AuditGameItemListVo.PicBean picBean : lstPic) {
            Image image = new Image();
            image.setType(1);
            image.setPath(picBean.getHigh_pic_path());
            images.add(image);
        }
        // With no fragment attached there is no activity to start from, so the tap does nothing.
        if (_mFragment != null) {
            PreviewActivity.openActivity(_mFragment.getActivity(), images, true, position, Boolean.TRUE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.audit_item_comment_info;
    }
}
