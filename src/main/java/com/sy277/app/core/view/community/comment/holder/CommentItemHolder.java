/*
 * Binds one comment row in a list: the author, the time, the text, up to three picture thumbnails
 * with a "+N" badge, the first few replies and the like / reply counts. onBindViewHolder fills the
 * row from the item and splits the work into bindPics and bindReplies. Every tap goes through the
 * host fragment in _mFragment: taps on the body open the comment detail, the portrait opens the
 * author's page and a picture opens the full-screen preview. Like and reply go through onLike and
 * onReply, which only do something when the host is GameDetailInfoFragment; subclasses can
 * override them.
 */
package com.sy277.app.core.view.community.comment.holder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.community.comment.CommentDetailFragment;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情-评论项: author, time, text, up to three pictures ("+N" for more), the first replies,
 * and like / reply actions. Tapping the comment opens its detail; like and reply go to the host
 * detail screen (see {@link #onLike} and {@link #onReply}, which the new detail's holder
 * overrides).
 */
public class CommentItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, CommentItemHolder.ViewHolder> {

    /**
     * Most replies drawn inline under a comment. When the server's reply_count is above this, a
     * "total N" line is added below them.
     */
    private static final int SHOWN_REPLIES = 3;

    public CommentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_comment_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfoVo.DataBean item) {
        // A missing author clears the nickname and hides the plus badge, so a reused row never
        // shows the last author's name. The portrait is set only in the non-null branch.
        CommunityInfoVo user = item.getCommunity_info();
        if (user != null) {
            ImageLoader.loadImage(mContext, user.getUser_icon(), holder.civPortrait, R.mipmap.ic_user_login);
            holder.tvUserNickname.setText(user.getUser_nickname());
            // Any vip_level above zero counts as VIP, which gives a gold nickname and shows the
            // plus badge. Zero or below gives a grey name and no badge.
            boolean vip = user.getVip_level() > 0;
            holder.tvUserNickname.setTextColor(vip ? Color.parseColor("#DAA73E") : Color.parseColor("#5A5A5A"));
            holder.ivPlus.setVisibility(vip ? View.VISIBLE : View.GONE);
            holder.civPortrait.setOnClickListener(v -> goUserPage(user.getUser_id()));
        } else {
            holder.tvUserNickname.setText("");
            holder.ivPlus.setVisibility(View.GONE);
        }
        // release_time is in seconds and is scaled to milliseconds for the formatter. The 1000L
        // keeps the product in long, so a value like 1700000000 cannot overflow int. A time of
        // zero or below shows no text.
        holder.tvTime.setText(item.getRelease_time() > 0 ? NumberFormatUtil.formatTime(item.getRelease_time() * 1000L, "yyyy-MM-dd HH:mm") : "");
        holder.tvCommentContent.setText(item.getContent());

        bindPics(holder, item.getPic_list());
        bindReplies(holder, item);

        // The like and reply views come from an included bottom bar, so each is null-checked
        // before use.
        if (holder.tvCommentLike != null) {
            holder.tvCommentLike.setText(String.valueOf(item.getLike_count()));
            holder.tvCommentLike.setSelected(item.getMe_like() == 1);
            // A tap only likes and never unlikes: when me_like is 1 the view is drawn selected and
            // the listener does nothing.
            holder.tvCommentLike.setOnClickListener(v -> {
                if (item.getMe_like() != 1) onLike(item);
            });
        }
        if (holder.tvComments != null) {
            holder.tvComments.setText(String.valueOf(item.getReply_count()));
            holder.tvComments.setOnClickListener(v -> showReplyDialog(item));
        }
        // The header, the text and the reply block all open the same detail screen, keyed by the
        // comment's cid.
        holder.llCommentInfo.setOnClickListener(v -> goDetail(item));
        holder.tvCommentContent.setOnClickListener(v -> goDetail(item));
        holder.flCommentReply.setOnClickListener(v -> goDetail(item));
    }

    /**
     * Fills three fixed slots from the picture list. With 5 pictures, all three slots show, the
     * shadow overlay is visible and the text is "+2". With 2 pictures, slot 3 and its frame become
     * INVISIBLE, so they keep their space. With 1 picture, slot 2 is GONE. A null or empty list
     * hides the whole strip.
     */
    private void bindPics(ViewHolder holder, List<CommentInfoVo.PicInfoVo> pics) {
        if (pics == null || pics.isEmpty()) {
            holder.llCommentPics.setVisibility(View.GONE);
            return;
        }
        holder.llCommentPics.setVisibility(View.VISIBLE);
        ImageView[] views = {holder.ivCommentPic1, holder.ivCommentPic2, holder.ivCommentPic3};
        for (int i = 0; i < views.length; i++) {
            // Each listener needs its own final copy of the loop index, so the preview opens at
            // the picture that was tapped.
            final int index = i;
            if (i < pics.size()) {
                views[i].setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, pics.get(i).getPic_path(), views[i], R.mipmap.ic_placeholder);
                views[i].setOnClickListener(v -> previewPics(pics, index));
            } else {
                views[i].setVisibility(i == 2 ? View.INVISIBLE : View.GONE);
            }
        }
        holder.flCommentPic3.setVisibility(pics.size() >= 3 ? View.VISIBLE : View.INVISIBLE);
        boolean more = pics.size() > 3;
        holder.flCommentPicShadow.setVisibility(more ? View.VISIBLE : View.GONE);
        holder.tvMoreCommentPic.setText(more ? "+" + (pics.size() - 3) : "");
    }

    /**
     * Builds the preview from the whole list, not just the three shown, so the "+N" pictures can
     * be reached by swiping. An empty high_pic_path falls back to the normal path. Nothing opens
     * without a host fragment, because the host supplies the Activity.
     */
    private void previewPics(List<CommentInfoVo.PicInfoVo> pics, int index) {
        if (_mFragment == null) return;
        ArrayList<Image> images = new ArrayList<>();
        for (CommentInfoVo.PicInfoVo pic : pics) {
            Image image = new Image();
            image.setType(1);
            image.setPath(pic.getPic_path());
            image.setHighPath(TextUtils.isEmpty(pic.getHigh_pic_path()) ? pic.getPic_path() : pic.getHigh_pic_path());
            images.add(image);
        }
        PreviewActivity.openActivity(_mFragment.getActivity(), images, true, index, true);
    }

    private void bindReplies(ViewHolder holder, CommentInfoVo.DataBean item) {
        // Inline replies are added as new views on each bind, so the old ones are removed first.
        // Without this a reused row would pile up earlier comments' replies.
        holder.llReplyList.removeAllViews();
        List<CommentInfoVo.ReplyInfoVo> replies = item.getReply_list();
        if (replies == null || replies.isEmpty()) {
            holder.flCommentReply.setVisibility(View.GONE);
            return;
        }
        holder.flCommentReply.setVisibility(View.VISIBLE);
        int color = ContextCompat.getColor(mContext, R.color.color_57b1ff);
        // Adds at most SHOWN_REPLIES lines of "name: content". A null author, nickname or content
        // shows as an empty string instead of "null".
        for (int i = 0; i < replies.size() && i < SHOWN_REPLIES; i++) {
            CommentInfoVo.ReplyInfoVo reply = replies.get(i);
            String name = reply.getCommunity_info() == null ? "" : reply.getCommunity_info().getUser_nickname();
            TextView tv = new TextView(mContext);
            tv.setTextSize(13);
            tv.setText((name == null ? "" : name) + ": " + (reply.getContent() == null ? "" : reply.getContent()));
            holder.llReplyList.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Uses the server's reply_count, not the list size. With reply_count 7 and 3 replies in
        // the list, the footer reads the total-prefix string, then 7, then the unit string. Only
        // this footer uses the blue colour.
        if (item.getReply_count() > SHOWN_REPLIES) {
            TextView more = new TextView(mContext);
            more.setTextSize(12);
            more.setTextColor(color);
            more.setText(getS(R.string.u3_total_carry_s1) + item.getReply_count() + getS(R.string.unit_tiao));
            holder.llReplyList.addView(more, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void goUserPage(int userId) {
        if (_mFragment != null) {
            _mFragment.start(CommunityUserFragment.newInstance(userId));
        }
    }

    private void goDetail(CommentInfoVo.DataBean item) {
        if (_mFragment != null) {
            _mFragment.start(CommentDetailFragment.newInstance(item.getCid()));
        }
    }

    /**
     * Bottom dialog with an edit box; the send button hands the text to {@link #onReply}.
     */
    private void showReplyDialog(CommentInfoVo.DataBean item) {
        // Needs a host fragment and a logged-in user; otherwise the tap does nothing.
        if (_mFragment == null || !_mFragment.checkLogin()) return;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_edit_comment, null);
        CenterDialog dialog = new CenterDialog(mContext, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        EditText etComment = view.findViewById(R.id.et_comment);
        TextView tvRelease = view.findViewById(R.id.tv_comment_release);
        tvRelease.setOnClickListener(v -> {
            // The text is trimmed. Blank input only shows a warning and leaves the dialog open.
            // The dialog is not dismissed here: it is handed to onReply together with the send
            // view.
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.warning(mContext, getS(R.string.hint_input_content));
                return;
            }
            onReply(dialog, v, content, item);
        });
        dialog.show();
    }

    /**
     * Likes the comment through the host detail screen.
     */
    protected void onLike(CommentInfoVo.DataBean item) {
        // Only a GameDetailInfoFragment host, and only after its login check passes, sends the
        // like. The row's count and selected state are not changed here.
        if (_mFragment instanceof GameDetailInfoFragment && _mFragment.checkLogin()) {
            ((GameDetailInfoFragment) _mFragment).setCommentLike(item.getCid());
        }
    }

    /**
     * Sends a reply through the host detail screen; the host closes the dialog on success.
     */
    protected void onReply(Dialog dialog, View clickView, String content, CommentInfoVo.DataBean item) {
        // Passes the dialog and the clicked view on to the host. No login check is repeated here,
        // because showReplyDialog already checked before the dialog opened.
        if (_mFragment instanceof GameDetailInfoFragment) {
            ((GameDetailInfoFragment) _mFragment).setCommentReply(dialog, clickView, content, null, item.getCid());
        }
    }

    /**
     * Looks up every view once, when the row is created, so binding does no findViewById calls.
     */
    public class ViewHolder extends AbsHolder {
        private final ImageView civPortrait;
        private final ImageView ivPlus;
        private final TextView tvUserNickname;
        private final TextView tvTime;
        private final TextView tvCommentContent;
        private final LinearLayout llCommentInfo;
        private final LinearLayout llCommentPics;
        private final ImageView ivCommentPic1;
        private final ImageView ivCommentPic2;
        private final ImageView ivCommentPic3;
        private final FrameLayout flCommentPic3;
        private final FrameLayout flCommentPicShadow;
        private final TextView tvMoreCommentPic;
        private final FrameLayout flCommentReply;
        private final LinearLayout llReplyList;
        private final TextView tvCommentLike;
        private final TextView tvComments;

        public ViewHolder(View itemView) {
            super(itemView);
            civPortrait = findViewById(R.id.civPortrait);
            ivPlus = findViewById(R.id.ivPlus);
            tvUserNickname = findViewById(R.id.tvUserNickname);
            tvTime = findViewById(R.id.tvTime);
            tvCommentContent = findViewById(R.id.tvCommentContent);
            llCommentInfo = findViewById(R.id.llCommentInfo);
            llCommentPics = findViewById(R.id.llCommentPics);
            ivCommentPic1 = findViewById(R.id.ivCommentPic1);
            ivCommentPic2 = findViewById(R.id.ivCommentPic2);
            ivCommentPic3 = findViewById(R.id.ivCommentPic3);
            flCommentPic3 = findViewById(R.id.flCommentPic3);
            flCommentPicShadow = findViewById(R.id.flCommentPicShadow);
            tvMoreCommentPic = findViewById(R.id.tvMoreCommentPic);
            flCommentReply = findViewById(R.id.flCommentReply);
            llReplyList = findViewById(R.id.llReplyList);
            // like / reply bar (layout_comment_bottom included in the item layout)
            tvCommentLike = findViewById(R.id.tvCommentLike);
            tvComments = findViewById(R.id.tvComments);
        }
    }
}
