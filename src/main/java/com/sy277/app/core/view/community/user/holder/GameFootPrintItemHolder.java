/*
 * Binds one game entry of a footprint list: name, icon, type and genre text, an optional discount
 * badge, outlined label tags, an intro line and an "enter" button. Everything that depends on
 * online status or game type is recomputed in onBindViewHolder, which first resets shared views to
 * VISIBLE and then hides whatever the current item does not use. Badge visibility decided in the
 * discount step feeds the final step, which caps the name width. Row clicks either open game
 * detail through the owning fragment or show a toast when the game is not online.
 */
package com.sy277.app.core.view.community.user.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class GameFootPrintItemHolder extends AbsItemHolder<GameInfoVo, GameFootPrintItemHolder.ViewHolder> {
    /**
     * Width in dp, not pixels; the discount badge width is subtracted from it and the result is
     * multiplied by density when the name is capped.
     */
    protected int gameNameMaxWidth = 194;//游戏名称最大宽度
    /**
     * Read once in the constructor and used to turn every dp value in this class into pixels,
     * truncating toward zero.
     */
    private float density;

    public GameFootPrintItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getScreenDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_foot_print;
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    /**
     * 创建标签控件
     */
    private View createTagView(GameInfoVo.GameLabelsBean tag) {
        // Builds one label chip. The text is single-line at 10sp, with 4dp horizontal and 1dp
        // vertical padding.
        TextView tvTag = new TextView(mContext);
        tvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tvTag.setTextSize(10);
        tvTag.setIncludeFontPadding(false);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setText(tag.getLabel_name());
        tvTag.setSingleLine(true);

        GradientDrawable gradientDrawable = new GradientDrawable();
        int mBorderWidth = (int) (1 * density);
        int tagColor;
        // Any exception from parsing the label's bgcolor, such as an unrecognized color format,
        // falls back to newColorPrimary, so one bad label does not break the whole row.
        try {
            tagColor = Color.parseColor(tag.getBgcolor());
        } catch (Exception e) {
            e.printStackTrace();
            tagColor = ContextCompat.getColor(mContext, R.color.newColorPrimary);
        }
        // The same color is used for the 1dp border and for the text on a white fill, which gives
        // an outlined chip rather than a filled one.
        gradientDrawable.setStroke(mBorderWidth, tagColor);

        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setCornerRadius(2 * density);
        tvTag.setBackground(gradientDrawable);
        tvTag.setTextColor(tagColor);

        return tvTag;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo vo) {
        String name = vo.getGamename();
        holder.mTvGameName.setText(name);

        ImageLoader.loadImage(mContext, vo.getGameicon(), holder.mGameIconIV);

        //折扣显示控制
        holder.mLlGameDiscount.setVisibility(View.VISIBLE);
        // These are set VISIBLE on every bind because the tag step below may set them to GONE;
        // without this reset, a reused view would keep a GONE state left over from an earlier
        // item.
        holder.mTvGameSize.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setText(vo.getGame_type_name());
        holder.mTvGameType.setVisibility(View.VISIBLE);
        holder.mTvGameType.setText(vo.getGenre_str());
        holder.mViewMidLine.setVisibility(View.VISIBLE);

        // Space in dp reserved for the discount badge. It stays 0 unless a discount branch runs.
        int tvDiscountWidth = 0;
        // Game type 1 shows neither a discount badge nor label tags.
        if (vo.getGame_type() == 1) {
            holder.mTvTag.setVisibility(View.GONE);
        } else {
            // showDiscount 2 is the flash discount with a purple left-to-right gradient, and 1 is
            // the regular discount on solid orange-red. Any other nonzero value hides the badge.
            // The name-width step at the end checks visibility, so the 40dp set here is then not
            // subtracted.
            if (vo.showDiscount() != 0) {
                holder.mTvTag.setVisibility(View.VISIBLE);
                holder.mTvTag.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
                holder.mTvTag.setTextColor(Color.parseColor("#FFFFFF"));

                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(24 * density);
                tvDiscountWidth = 40;
                if (vo.showDiscount() == 2) {
                    holder.mTvTag.setText(vo.getFlash_discount() + getS(R.string.txt_zhe));
                    gradientDrawable.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else if (vo.showDiscount() == 1) {
                    holder.mTvTag.setText(vo.getDiscount() + getS(R.string.txt_zhe));
                    gradientDrawable.setColor(Color.parseColor("#FF3600"));
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }

                holder.mTvTag.setBackground(gradientDrawable);
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }
        }

        //游戏标签
        holder.mLlGameTagContainer.setVisibility(View.GONE);
        if (vo.getGame_type() != 1) {

            // Regular labels come first and first_label is appended last. Either source may be
            // null and is then skipped.
            List<GameInfoVo.GameLabelsBean> mGameTags = new ArrayList<>();
            if (vo.getGame_labels() != null) {
                mGameTags.addAll(vo.getGame_labels());
            }

            if (vo.getFirst_label() != null) {
                mGameTags.add(vo.getFirst_label());
            }

            // Old chips are cleared before new ones are added; otherwise chips from earlier binds
            // would pile up in this container.
            holder.mLlGameTagContainer.removeAllViews();

            if (mGameTags.size() > 0) {
                holder.mLlGameTagContainer.setVisibility(View.VISIBLE);
                // With three or more chips, the genre text and its divider are hidden to leave
                // room. For example, two labels plus a first_label makes three, so the genre is
                // hidden.
                if (mGameTags.size() >= 3) {
                    holder.mViewMidLine.setVisibility(View.GONE);
                    holder.mTvGameType.setVisibility(View.GONE);
                }
                for (GameInfoVo.GameLabelsBean model : mGameTags) {
                    // Each chip gets a 4dp right margin as spacing. The last chip keeps that
                    // margin too.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, (int) (4 * density), 0);
                    holder.mLlGameTagContainer.addView(createTagView(model), layoutParams);
                }
            }
        }

        //游戏简介
        if (vo.isGameOnline()) {
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.sy_black));

            String playNumberStr = NumberFormatUtil.formatNumber(vo.getPlay_count());
            String playStr = this.getS(R.string.txt_play);
            playStr = playStr + playNumberStr + getS(R.string.txt_play_number);
            SpannableString spanStr = new SpannableString(playStr);
            int selectedCpStartingPositionIndex = 1;
            int selectedCpEndingPositionIndex = selectedCpStartingPositionIndex + playNumberStr.length();
            ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.newColorPrimary));
            spanStr.setSpan(mForegroundColorSpan, selectedCpStartingPositionIndex, selectedCpEndingPositionIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.mTvGameIntro.setMovementMethod(LinkMovementMethod.getInstance());
            // When online, the intro shows the open text with a speed icon 6dp to its left, and
            // the button is drawn with a newColorPrimary outline and text.
            holder.mTvGameIntro.setText(getS(R.string.txt_open));

            holder.mTvGameIntro.setCompoundDrawablePadding((int) (6 * density));
            Drawable tvGameIntroIcon = mContext.getResources().getDrawable(R.drawable.icon_game_speed_small_1);
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(tvGameIntroIcon, null, null, null);

            GradientDrawable gradientDrawable = new GradientDrawable();

            int gradientDrawableStrokeWidth = (int) (1 * density);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setCornerRadius(250 * density);
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.newColorPrimaryAlphaInverse));

            gradientDrawable.setStroke(gradientDrawableStrokeWidth, ContextCompat.getColor(mContext, R.color.newColorPrimary));
            holder.mTvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.newColorPrimary));
            holder.mTvGameDetail.setText(getS(R.string.txt_enter));
            holder.mTvGameDetail.setBackground(gradientDrawable);

            // Tapping anywhere in the row opens the detail page; the click listener is replaced on
            // every bind, so it always refers to the current vo.
            holder.mLlRootview.setOnClickListener(v -> openGameDetail(vo, v));
        } else {
            // The icon and padding are cleared explicitly so a reused view does not keep the
            // online-state speed icon.
            holder.mTvGameIntro.setText(getS(R.string.txt_coming_soon_new));
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.newFootWordColor));

            holder.mTvGameIntro.setCompoundDrawablePadding(0);
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            GradientDrawable gradientDrawable = new GradientDrawable();
            int gradientDrawableStrokeWidth = (int) (1 * density);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setCornerRadius(250 * density);
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.newColorPrimaryAlphaInverse));

            // When not online, the outline and the button text use newTransitionHintBg instead of
            // the primary color, so the button reads as inactive.
            gradientDrawable.setStroke(gradientDrawableStrokeWidth, ContextCompat.getColor(mContext, R.color.newTransitionHintBg));
            holder.mTvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.newTransitionHintBg));
            holder.mTvGameDetail.setText(getS(R.string.txt_enter));
            holder.mTvGameDetail.setBackground(gradientDrawable);

            // A tap shows a hint toast instead of navigating.
            holder.mLlRootview.setOnClickListener(v -> {
                showOfflineToast(v);
            });
        }

        int SpeedTagWidth = 0;
        // For example, with the badge visible the width is 194 - 40 = 154dp, which is 462px at
        // density 3.0. With no badge it is 194 - 0 = 194dp, or 582px at that density.
        int nameMaxWidth = gameNameMaxWidth - (holder.mTvTag.getVisibility() == View.VISIBLE ? tvDiscountWidth : SpeedTagWidth);
        holder.mTvGameName.setMaxWidth((int) (nameMaxWidth * density));
    }

    /**
     * Does nothing when no fragment is attached. Otherwise it passes the game id and game type to
     * the fragment's detail navigation.
     */
    private void openGameDetail(GameInfoVo vo, View v) {
        if (_mFragment != null) {
            _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
        }
    }

    private void showOfflineToast(View v) {
        ToastUtils.show(getS(R.string.transition_hint_text));
    }

    /**
     * Looks up every child view by id once, when the holder is created, so binding does no
     * lookups.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private TextView mTvGameName;
        private TextView mTvTag;

        private LinearLayout mLlGameDiscount;
        private TextView mTvGameSize;
        private TextView mTvGameBtType;
        private View mViewMidLine;
        private TextView mTvGameType;

        private LinearLayout mLlGameTagContainer;//游戏标签容器

        private FlexboxLayout mFlexBoxLayout;


        private TextView mTvGameIntro;

        private FrameLayout mFlGameDetail;
        private TextView mTvGameDetail;

        private View mViewBottomLine;

        /**
         * Each cast throws ClassCastException if the layout gives that id a different view type.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            this.mLlRootview = (LinearLayout) findViewById(R.id.ll_rootview);
            this.mGameIconIV = (ImageView) findViewById(R.id.game_icon_iv);
            this.mIvSpeedTag = (ImageView) findViewById(R.id.iv_speed_tag);
            this.mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            this.mTvTag = (TextView) findViewById(R.id.tv_tag);
            this.mTvGameBtType = (TextView) findViewById(R.id.tv_game_bt_type);
            this.mFlexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box_layout);

            this.mLlGameDiscount = (LinearLayout) findViewById(R.id.ll_game_discount);
            this.mTvGameSize = (TextView) findViewById(R.id.tv_game_size);
            this.mViewMidLine = findViewById(R.id.view_mid_line);
            this.mTvGameType = (TextView) findViewById(R.id.tv_game_type);

            this.mLlGameTagContainer = (LinearLayout) findViewById(R.id.ll_game_tag_container);

            this.mTvGameIntro = (TextView) findViewById(R.id.tv_game_intro);

            this.mFlGameDetail = (FrameLayout) findViewById(R.id.fl_game_detail);
            this.mTvGameDetail = (TextView) findViewById(R.id.tv_game_detail);

            this.mViewBottomLine = findViewById(R.id.view_bottom_line);
        }
    }
}
