/*
 * Binds one reply row on the comment detail screen: the author's avatar, nickname, level and VIP
 * styling, the reply time, the reply text with clickable parts, and the like count.
 * onBindViewHolder fills the cached views of the inner ViewHolder and attaches listeners. Every
 * tap is passed to the host fragment in _mFragment. The avatar, the nickname and the replied-to
 * name open a user page through start(). The reply body and the like button call into
 * CommentDetailFragment, but only when the host is one.
 */
package com.sy277.app.core.view.community.comment.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.view.community.comment.CommentDetailFragment;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app.widget.imageview.ClipRoundImageView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 回复的评论
 */
public class CommentDetailReplyHolder extends AbsItemHolder<CommentInfoVo.ReplyInfoVo, CommentDetailReplyHolder.ViewHolder> {

    /**
     * Looks up each child view once, when the holder is created, so binding only reads these
     * fields.
     */
    public class ViewHolder extends AbsHolder {
        private ClipRoundImageView mCivPortrait;//头像
        private TextView mTvUserNickname1;//用户昵称
        private TextView mTvCommentReply;//评论回复内容
        private TextView mTvCommentTime;//评论时间
        private TextView mTvReplyPraise;//点赞
        private FrameLayout mFlUserLevel;//用户等级布局
        private ImageView mIvUserLevel;//用户等级图标
        private TextView mTvUserLevel;//用户等级
        /**
         * Shown only when the author's vip_level is above zero.
         */
        private ImageView mIvPlus;

        public ViewHolder(View itemView) {
            super(itemView);
            mCivPortrait = findViewById(R.id.civ_portrait);
            mTvUserNickname1 = findViewById(R.id.tv_user_nickname1);
            mTvCommentReply = findViewById(R.id.tv_comment_reply);
            mTvCommentTime = findViewById(R.id.tv_comment_time);
            mTvReplyPraise = findViewById(R.id.tv_reply_praise);
            mFlUserLevel = findViewById(R.id.fl_user_level);
            mIvUserLevel = findViewById(R.id.iv_user_level);
            mTvUserLevel = findViewById(R.id.tv_user_level);
            mIvPlus = findViewById(R.id.iv_plus);
        }
    }

    public CommentDetailReplyHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        // Row layout; every id read in ViewHolder must exist in it.
        return R.layout.item_comment_detail_reply;
    }

    /**
     * 通过userId跳转到Ta的主页
     *
     * @param userId
     */
    private void goToUserMinePage(int userId) {
        // With no host fragment the tap does nothing.
        if (_mFragment != null) {
            _mFragment.start(CommunityUserFragment.newInstance(userId));
        }
    }

    /**
     * Ignores the tapped view and opens the same page as a nickname tap.
     */
    private void onPortraitClick(CommunityInfoVo commentInfoVo, View v) {
        //点击对方头像跳转到对方主页
        goToUserMinePage(commentInfoVo.getUser_id());
    }

    private void onNicknameClick(CommunityInfoVo commentInfoVo, View v) {
        //点击对方昵称跳转到对方主页
        goToUserMinePage(commentInfoVo.getUser_id());
    }

    private void onPraiseClick(CommentInfoVo.ReplyInfoVo itemBean, View v) {
        //对评论点赞
        setReplyLike(itemBean.getRid());
    }

    /**
     * The instanceof check limits reply handling to CommentDetailFragment hosts; under any other
     * host a tap on the reply body is ignored.
     */
    private void replyComment(CommentInfoVo.ReplyInfoVo itemBean) {
        //回复该评论
        if (_mFragment != null && _mFragment instanceof CommentDetailFragment) {
            ((CommentDetailFragment) _mFragment).replyComment(itemBean);
        }
    }

    /**
     * Sends only the reply id; the host fragment makes the like request and refreshes the list.
     */
    private void setReplyLike(int rid) {
        if (_mFragment != null && _mFragment instanceof CommentDetailFragment) {
            ((CommentDetailFragment) _mFragment).setReplyLike(rid);
        }
    }

    @Override
    public ViewHolder createViewHolder(final View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfoVo.ReplyInfoVo itemBean) {
        //该评论发布者--用户信息
        CommunityInfoVo commentInfoVo = itemBean.getCommunity_info();
        if (commentInfoVo != null) {
            ImageLoader.loadImage(mContext, commentInfoVo.getUser_icon(), holder.mCivPortrait, R.mipmap.ic_user_login);
            holder.mTvUserNickname1.setText(commentInfoVo.getUser_nickname());
            //用户等级
            holder.mFlUserLevel.setVisibility(View.VISIBLE);
            UserInfoModel.setUserLevel(commentInfoVo.getUser_level(), holder.mIvUserLevel, holder.mTvUserLevel);
            //头像点击事件
            holder.mCivPortrait.setOnClickListener(v -> onPortraitClick(commentInfoVo, v));
            //昵称点击事件
            holder.mTvUserNickname1.setOnClickListener(v -> onNicknameClick(commentInfoVo, v));

            // Both branches set the color and the plus icon, so a recycled row never keeps the
            // previous author's VIP styling.
            if (commentInfoVo.getVip_level() > 0) {
                holder.mTvUserNickname1.setTextColor(Color.parseColor("#DAA73E"));
                holder.mIvPlus.setVisibility(View.VISIBLE);
            } else {
                holder.mTvUserNickname1.setTextColor(Color.parseColor("#5A5A5A"));
                holder.mIvPlus.setVisibility(View.GONE);
            }
        }
        //评论发表时间
        try {
            // reply_time is in seconds, and multiplying by the long 1000L gives long milliseconds,
            // e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
            long reply_time = itemBean.getReply_time() * 1000L;
            holder.mTvCommentTime.setText(NumberFormatUtil.formatTime(reply_time, "MM-dd HH:mm"));
        } catch (Exception e) {
            // If formatting fails, the time view keeps whatever text it had and binding goes on.
            e.printStackTrace();
        }

        //该条回复的用户信息(谁回复了你  toUserId  toUserName)
        CommunityInfoVo toCommentInfoVo = itemBean.getTo_community_info();
        //回复用户的userId
        int toUserId = toCommentInfoVo == null ? 0 : toCommentInfoVo.getUser_id();
        //回复用户的用户昵称
        String toUserName = toCommentInfoVo == null ? "" : toCommentInfoVo.getUser_nickname();
        //是否回复了某个用户
        boolean sureReply = false;
        //被回复人昵称
        String replyNickname = "";
        // With no target user, or an empty target nickname, replyNickname stays "", no name span
        // is added, and the reply span below starts at index 0.
        if (!TextUtils.isEmpty(toUserName)) {
            // The name span below starts at index 2, so it skips the first two characters of this
            // prefix and covers the name plus the colon; e.g. a two-character prefix with name
            // "Ann" gives length 6 and a name span over 2..6.
            replyNickname = getS(R.string.reply) + toUserName + ":";
            sureReply = true;
        }
        // Java string concatenation turns a null content into the text "null".
        String replyContent = itemBean.getContent();
        final String finalReplyNickname = replyNickname;
        //评论内容的构建
        SpannableString spannableString = new SpannableString(replyNickname + replyContent);
        //谁回复了你-用户昵称颜色
        final int colorForAtStr = ContextCompat.getColor(mContext, R.color.color_57b1ff);
        if (sureReply) {
            // Final copy so the anonymous span below can capture it.
            final int finalToUserId = toUserId;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    //去掉下划线
                    ds.setUnderlineText(false);
                    // Paints the name in the accent color with no underline, overriding the
                    // default link styling.
                    ds.setColor(colorForAtStr);
                }

                @Override
                public void onClick(View widget) {
                    //对方名字为昵称链接，点击之后跳转
                    goToUserMinePage(finalToUserId);
                }
            }, 2, finalReplyNickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        //回复评论
        spannableString.setSpan(new ClickableSpan() {
            // Covers everything after the name prefix, so a tap on the message body starts a reply
            // to this item.
            @Override
            public void onClick(View widget) {
                //点击评论跳转回复
                replyComment(itemBean);
            }

            // Not calling super keeps the TextView's own text color instead of the link color, and
            // only the underline is turned off.
            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, finalReplyNickname.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置发言内容
        holder.mTvCommentReply.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod, set just above, is what sends touches to the ClickableSpans; without
        // it neither span reacts.
        holder.mTvCommentReply.setText(spannableString);

        //点赞设置
        holder.mTvReplyPraise.setText(String.valueOf(itemBean.getLike_count()));
        //点赞
        if (itemBean.getMe_like() == 1) {
            // me_like == 1 marks a reply the user has already liked: red count, filled icon.
            holder.mTvReplyPraise.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6262));
            holder.mTvReplyPraise.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources()
                    .getDrawable(R.drawable.ic_comment_liked),
                    null, null, null);
            // A disabled view does not fire its click listener, so the same user cannot like a
            // reply twice from this row.
            holder.mTvReplyPraise.setEnabled(false);
        } else {
            holder.mTvReplyPraise.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
            holder.mTvReplyPraise.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources()
                    .getDrawable(R.drawable.ic_comment_like_me),
                    null, null, null);
            // Re-enabled here because recycled rows may come from a liked item.
            holder.mTvReplyPraise.setEnabled(true);
        }
        //点赞点击事件
        holder.mTvReplyPraise.setOnClickListener(v -> onPraiseClick(itemBean, v));
    }
}
