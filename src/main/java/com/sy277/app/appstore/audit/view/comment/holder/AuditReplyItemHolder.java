/*
 * Binds one reply row. It shows avatar, nickname, and reply time as "MM-dd HH:mm" from a seconds
 * string. The content is built as a SpannableString. When a target nickname is present, a "reply
 * to nickname:" prefix goes in front of it and is coloured blue. Only the part after the prefix is
 * clickable, and a tap is forwarded to onReplyClick when the owning fragment is an
 * AuditCommentDetailFragment. The like count is styled from me_like, then hidden.
 */
package com.sy277.app.appstore.audit.view.comment.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyInfoVo;
import com.sy277.app.appstore.audit.view.comment.AuditCommentDetailFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

public class AuditReplyItemHolder extends AbsItemHolder<AuditReplyInfoVo, AuditReplyItemHolder.ViewHolder> {

    public AuditReplyItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {
        private AppCompatImageView avatar = (AppCompatImageView) findViewById(R.id.avatar);
        private TextView nickname = (TextView) findViewById(R.id.reply_nickname);
        private TextView content = (TextView) findViewById(R.id.reply_content);
        private TextView time = (TextView) findViewById(R.id.time);
        private TextView likeCount = (TextView) findViewById(R.id.reply_like_count);

        public ViewHolder(final View itemView) {
            super(itemView);
        }


    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditReplyInfoVo reply) {
        ImageLoader.loadAvatar(mContext, reply.getUser_icon(), holder.avatar);
        holder.nickname.setText(reply.getUser_nickname());
        try {
            // Seconds times 1000 gives milliseconds. A parse failure leaves the recycled time view
            // with its previous text.
            long ts = Long.parseLong(reply.getReply_time()) * 1000;
            holder.time.setText(NumberFormatUtil.formatTime(ts, "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String tonickname = reply.getTonickname();
        String addStr = "";
        boolean flag = false;
        // The prefix is only built for a non-empty target nickname; otherwise addStr stays empty
        // and the content is shown alone.
        if (!TextUtils.isEmpty(tonickname)) {
            flag = true;
            addStr = getS(R.string.reply_to) + tonickname + ":";
        }
        String content = reply.getContent();
        String strShow = addStr + content;
        SpannableString spannableString = new SpannableString(strShow);

        int color = Color.parseColor("#336ba7");
        if (flag) {
            int length = addStr.length();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // Colouring starts at index 2 of the prefix, so its first two characters keep the
            // default colour. For example, with a 10-character prefix, characters 2 to 9 are blue.
            spannableString.setSpan(foregroundColorSpan, 2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (_mFragment != null && _mFragment instanceof AuditCommentDetailFragment) {
                    ((AuditCommentDetailFragment) _mFragment).onReplyClick(reply);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the span applies neither the link colour nor the
                // underline.
                ds.setUnderlineText(false);
            }
        };
        // The clickable range is from the end of the prefix to the end of the text, so the whole
        // text is clickable when there is no prefix.
        spannableString.setSpan(clickableSpan, addStr.length(), spannableString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        holder.content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.content.setText(spannableString);

        holder.likeCount.setText(String.valueOf(reply.getLike_count()));
        // When me_like is 1, the count shows red with the pressed icon and is disabled. Any other
        // value restores the normal colour and icon and enables it.
        if (reply.getMe_like() == 1) {
            holder.likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.redDE2428));
            holder.likeCount.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.audit_icon_like_press),
                    null, null, null);
            holder.likeCount.setEnabled(false);
        } else {
            holder.likeCount.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
            holder.likeCount.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.audit_icon_like_normal),
                    null, null, null);
            holder.likeCount.setEnabled(true);
        }
        // All the styling above is applied, but the view is then hidden.
        holder.likeCount.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.audit_item_reply;
    }
}
