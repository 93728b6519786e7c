/*
 * Binds one comment row in a list: avatar, nickname, formatted release time, text, up to three
 * picture thumbnails with a "+N" overflow badge, and a nested list of reply lines. Picture taps
 * turn the comment's picture list into Image entries and open PreviewActivity at a start index. A
 * tap on the top area opens the comment detail fragment by cid, and both of these do nothing when
 * no fragment is attached. onBindViewHolder copies the replies and may append a placeholder, then
 * bindReplies stores the total in the shared replyTotal field. It then builds one TextView per
 * entry through bindReplyText, which reads that field for the placeholder line.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyInfoVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameItemListVo;
import com.sy277.app.appstore.audit.view.comment.AuditCommentDetailFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class AuditCommentItemHolder extends AbsItemHolder<AuditCommentVo, AuditCommentItemHolder.ViewHolder> {
    /**
     * Holds the reply total from the most recent bindReplies call. It is shared by every row this
     * holder binds, so bindReplyText must run after bindReplies has set it for the current
     * comment.
     */
    private int replyTotal;
    /**
     * Display density used to turn dp values into pixels, e.g. 4 dp at density 2.0 is 8 px. Field
     * initializers run after the base constructor, so mContext here is whatever that constructor
     * left.
     */
    private float scale = ScreenUtils.getDensity(mContext);

    public AuditCommentItemHolder(Context context) {
        super(context);
    }

    /**
     * Looks up each row view once when the row is created; these field initializers run after
     * super(parentView) returns.
     */
    public class ViewHolder extends AbsHolder {
        private FrameLayout replyContainerTop = findViewById(R.id.replyContainerTop);

        private AppCompatImageView avatar = findViewById(R.id.avatar);
        private TextView nickname = findViewById(R.id.nickname);

        private TextView content = findViewById(R.id.content);
        private LinearLayout picContainer = findViewById(R.id.picContainer);
        private ImageView firstPic = findViewById(R.id.firstPic);
        private ImageView secondPic = findViewById(R.id.secondPic);
        private FrameLayout thirdPicContainer = findViewById(R.id.thirdPicContainer);
        private ImageView thirdPic = findViewById(R.id.thirdPic);
        /**
         * Overlay on the third thumbnail that shows the count of pictures beyond the third.
         */
        private FrameLayout morePicContainer = findViewById(R.id.morePicContainer);
        private TextView morePicCount = findViewById(R.id.morePicCount);


        private FrameLayout replyContainer = findViewById(R.id.replyContainer);
        private LinearLayout replyList = findViewById(R.id.replyList);

        private TextView releaseTime = findViewById(R.id.releaseTime);

        public ViewHolder(View parentView) {
            super(parentView);
            FrameLayout userFrame = itemView.findViewById(R.id.fl_comment_integral_all);
            LinearLayout userRow = itemView.findViewById(R.id.fl_comment_integral);
            TextView levelText = itemView.findViewById(R.id.tv_comment_integral);
            TextView tagText = itemView.findViewById(R.id.tv_high_quality_comment);
            LinearLayout contentRow = itemView.findViewById(R.id.ll_comment_content);
        }
    }

    /**
     * Builds one Image per picture with type 1, the normal path and the high-resolution path, then
     * opens the preview starting at position; e.g. position 1 on a three-picture list opens on the
     * second picture. It returns early when no fragment is attached or the list is null, because
     * the preview is opened from the fragment's activity.
     */
    public void ShowCommentPics(List<AuditGameItemListVo.PicBean> pic, int position) {
        if (_mFragment == null) return;
        if (pic == null) return;
        ArrayList<Image> images = new ArrayList<>();
        for (AuditGameItemListVo.PicBean pb : pic) {
            Image item = new Image();
            item.setType(1);
            item.setPath(pb.getPic_path());
            item.setHighPath(pb.getHigh_pic_path());
            images.add(item);
        }
        PreviewActivity.openActivity(_mFragment.getActivity(), images, true, position, true);
    }

    /**
     * The thumbnail click helpers map each slot to a preview start index: the first picture opens
     * at 0 and the second at 1.
     */
    private void onFirstPicClick(AuditCommentVo auditCommentVo, View v) {
        ShowCommentPics(auditCommentVo.getPic_list(), 0);
    }

    private void onSecondPicClick(AuditCommentVo auditCommentVo, View v) {
        ShowCommentPics(auditCommentVo.getPic_list(), 1);
    }

    /**
     * Bound to thirdPicContainer, which also holds the "+N" overlay, and opens at index 2.
     */
    private void onThirdPicClick(AuditCommentVo auditCommentVo, View v) {
        ShowCommentPics(auditCommentVo.getPic_list(), 2);
    }

    /**
     * Bound to the thirdPic image itself and also opens at index 2, the same picture as the third
     * thumbnail.
     */
    private void onFourthPicClick(AuditCommentVo auditCommentVo, View v) {
        ShowCommentPics(auditCommentVo.getPic_list(), 2);
    }

    /**
     * Opens the detail fragment for this comment's cid; onBindViewHolder binds it to
     * replyContainerTop.
     */
    private void onCommentClick(AuditCommentVo comment, View view) {
        if (_mFragment != null) {
            _mFragment.start(AuditCommentDetailFragment.newInstance(comment.getCid()));
        }
    }

    /**
     * Rebuilds the reply list from scratch. removeAllViews first clears lines left by a previous
     * comment when the row is recycled. Each reply then becomes a TextView styled by
     * bindReplyText, with 4 dp top and bottom padding, full width and wrapped height.
     */
    private void bindReplies(ViewHolder holder, List<AuditReplyInfoVo> replies, final int replyCount) {
        // Set before the loop because bindReplyText reads replyTotal when it reaches the "-1"
        // placeholder.
        replyTotal = replyCount;
        holder.replyList.removeAllViews();
        for (int i = 0, count = replies.size(); i < count; i++) {
            AuditReplyInfoVo reply = replies.get(i);
            TextView rv = new TextView(mContext);
            bindReplyText(rv, reply);
            rv.setPadding(0, (int) (4 * scale), 0, (int) (4 * scale));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            holder.replyList.addView(rv, lp);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_comment;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditCommentVo data) {

        ImageLoader.loadAvatar(mContext, data.getUser_icon(), holder.avatar, R.mipmap.ic_placeholder);

        holder.nickname.setText(data.getUser_nickname());

        try {
            // The release time is a string of seconds, so it is multiplied by 1000 to get
            // milliseconds; e.g. "1600000000" becomes 1600000000000. A null or non-numeric value
            // throws, is caught and logged, and the time view keeps its previous text.
            long longTime = Long.parseLong(data.getRelease_time()) * 1000;
            String timeString = NumberFormatUtil.formatTime(longTime, "MM-dd HH:mm");
            holder.releaseTime.setText(timeString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.content.setText(data.getContent());

        List<AuditGameItemListVo.PicBean> pics = data.getPic_list();
        if (pics != null && pics.size() > 0) {
            holder.picContainer.setVisibility(View.VISIBLE);

            // All four slots are hidden first, so a recycled row does not keep thumbnails from an
            // earlier comment when the new one has fewer pictures.
            holder.firstPic.setVisibility(View.GONE);
            holder.secondPic.setVisibility(View.GONE);

            holder.thirdPicContainer.setVisibility(View.GONE);
            holder.morePicContainer.setVisibility(View.GONE);

            if (pics.size() >= 1) {
                holder.firstPic.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, pics.get(0).getPic_path(), holder.firstPic);
            }

            if (pics.size() >= 2) {
                holder.secondPic.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, pics.get(1).getPic_path(), holder.secondPic);
            }

            if (pics.size() >= 3) {
                holder.thirdPicContainer.setVisibility(View.VISIBLE);

                holder.thirdPic.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, pics.get(2).getPic_path(), holder.thirdPic);

                // More than three pictures shows the overlay with the hidden count, e.g. five
                // pictures shows "+2".
                if (pics.size() > 3) {
                    holder.morePicContainer.setVisibility(View.VISIBLE);
                    holder.morePicCount.setText("+" + (pics.size() - 3));
                }
            }

            // Listeners are set on every bind so each lambda captures the current data rather than
            // a recycled row's earlier comment.
            holder.firstPic.setOnClickListener(v -> onFirstPicClick(data, v));
            holder.secondPic.setOnClickListener(v -> onSecondPicClick(data, v));
            holder.thirdPicContainer.setOnClickListener(v -> onThirdPicClick(data, v));
            holder.thirdPic.setOnClickListener(v -> onFourthPicClick(data, v));

        } else {
            holder.picContainer.setVisibility(View.GONE);
        }

        List<AuditReplyInfoVo> replies = data.getReply_list();
        // A null reply list hides the container. An empty one still shows it, with no lines unless
        // the reply count exceeds 3.
        if (replies != null) {
            holder.replyContainer.setVisibility(View.VISIBLE);
            // Replies are copied into a new list so that appending the placeholder does not change
            // the comment's own reply list.
            List<AuditReplyInfoVo> replyList = new ArrayList<>();
            replyList.addAll(replies);

            // A placeholder entry with cid "-1" renders the "more replies" line
            AuditReplyInfoVo mMoreReplyVo = new AuditReplyInfoVo();
            // The placeholder is added only when the total count exceeds 3; e.g. a count of 7 adds
            // a line that shows 7.
            if (data.getReply_count() > 3) {
                mMoreReplyVo.setCid("-1");
                replyList.add(mMoreReplyVo);
            }
            bindReplies(holder, replyList, data.getReply_count());
        } else {
            holder.replyContainer.setVisibility(View.GONE);
        }

        holder.replyContainerTop.setOnClickListener(v -> onCommentClick(data, v));

    }

    /**
     * Styles a TextView for one reply as 13 sp gray text with 1.1 line spacing. The "-1"
     * placeholder becomes a single 12 sp blue line built from two string resources around
     * replyTotal. Any other reply becomes nickname, an optional prefixed target nickname, a colon
     * and the content, with colored and resized spans.
     */
    public void bindReplyText(TextView tv, AuditReplyInfoVo replyInfoVo) {
        tv.setTextSize(13);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray2));
        tv.setLineSpacing(0, 1.1f);


        // AbsoluteSizeSpan takes pixels, so 12 is scaled by density to match 12 dp.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan((int) (12 * scale));

        if ("-1".equals(replyInfoVo.getCid())) {
            String showText = getS(R.string.u3_total_carry_s1) + replyTotal + getS(R.string.unit_tiao);
            tv.setTextSize(12);
            tv.setText(showText);
            tv.setTextColor(Color.parseColor("#336ba7"));
        } else {
            String replyNickName = replyInfoVo.getUser_nickname();
            String replyToNickName = replyInfoVo.getTonickname();

            String replyContent = replyInfoVo.getContent();

            // Null or empty nicknames become "" so the concatenation and the length arithmetic
            // below never see null.
            if (TextUtils.isEmpty(replyNickName)) {
                replyNickName = "";
            }
            if (TextUtils.isEmpty(replyToNickName)) {
                replyToNickName = "";
            }

            boolean hasTo = false;
            // A target nickname gets the R.string.reply prefix, and hasTo turns on the extra spans
            // for it.
            if (!TextUtils.isEmpty(replyToNickName)) {
                replyToNickName = getS(R.string.reply) + replyToNickName;
                hasTo = true;
            }

            String showText = replyNickName + replyToNickName + ":" + replyContent;

            SpannableString ss = new SpannableString(showText);
            int nicknameColor = Color.parseColor("#336ba7");

            // index is the nickname length plus one, so the final size span covers the nickname
            // and the character after it; e.g. nickname "Amy" gives 0 to 4.
            int index = replyNickName.length() + 1;

            int replyNickNameTotal = replyNickName.length();
            // The nickname color span runs from 0 to the nickname length, e.g. 0 to 3 for "Amy";
            // an empty nickname gives an empty range.
            ss.setSpan(new ForegroundColorSpan(nicknameColor), 0,
                    replyNickNameTotal,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (hasTo) {
                // The target spans start at nickname length plus 2 and end at nickname length plus
                // 1 plus the prefixed target length. For example, a 3-character nickname and a
                // 5-character prefixed target give 5 to 9.
                int replyToStart = replyNickName.length() + 2;
                int replyToTotal = replyNickName.length() + 1 + replyToNickName.length();
                ss.setSpan(new ForegroundColorSpan(nicknameColor), replyToStart,
                        replyToTotal,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ss.setSpan(ass, replyToStart,
                        replyToTotal,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            ss.setSpan(ass, 0,
                    index,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod lets clickable spans in the text respond to taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            tv.setText(ss);
        }
    }
}
