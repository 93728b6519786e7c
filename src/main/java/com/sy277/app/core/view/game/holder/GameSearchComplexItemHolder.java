/*
 * Binds one search-result row for a GameInfoVo: icon, name, an optional discount badge, a
 * game-type label, genre text, an intro line that switches to an offline notice, and a play button
 * with a red outline. Every size given in dp is converted with the screen density, which the
 * constructor reads once. The name's maximum width is computed last, after the badge visibility is
 * settled, so the name is narrowed only when the badge shows. Tapping the row opens the game
 * detail through the fragment and, when that fragment is a GameSearchFragment, also reports the
 * tapped item to it.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

public class GameSearchComplexItemHolder extends BaseItemHolder<GameInfoVo, GameSearchComplexItemHolder.ViewHolder> {

    /**
     * Maximum width of the game name in dp, multiplied by density at the end of each bind; it is
     * protected and non-final, so a subclass can assign another value.
     */
    protected int gameNameMaxWidth = 194;
    /**
     * Pixels per dp, cached at construction; each dp value in the bind is multiplied by it, so 4
     * dp at density 3 gives 12 px of padding.
     */
    private float density;

    public GameSearchComplexItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_item_game_complex;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo item) {
        ImageLoader.loadImage(mContext, item.getGameicon(), holder.mGameIconIV);
        holder.mTvGameName.setText(item.getGamename());
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000_ffffff));
        // The badge is reset to GONE before the check, so a recycled row that showed a discount
        // does not keep it for an item without one.
        holder.mTvTag.setVisibility(View.GONE);
        int discountReduceWidth = 0;
        // Only showDiscount() == 1 turns the badge on; any other value leaves it hidden and leaves
        // discountReduceWidth at 0.
        if (item.showDiscount() == 1) {
            holder.mTvTag.setVisibility(View.VISIBLE);

            GradientDrawable drawable = new GradientDrawable();
            // A radius of 16 dp converted to pixels, combined with a left-to-right gradient
            // between two color resources.
            drawable.setCornerRadius(density * 16);

            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{ContextCompat.getColor(mContext, R.color.color_F43545), ContextCompat.getColor(mContext, R.color.color_F48035)});
            holder.mTvTag.setBackground(drawable);
            // The badge text is the discount value followed by the txt_zhe string resource.
            holder.mTvTag.setText(item.getDiscount1() + getS(R.string.txt_zhe));

            holder.mTvTag.setPadding(
                    (int) (4 * density),
                    (int) (1 * density),
                    (int) (4 * density),
                    (int) (1 * density)
            );

            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white_ff1b1b1c));
            // Recorded in dp and subtracted from gameNameMaxWidth at the end of the bind, only
            // while the badge is visible.
            discountReduceWidth = 48; // dp
        }
        holder.mTvGameSize.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_cccccc));
        // Game types 1 to 4 each pick a string resource; for any other type the text is not set
        // here, so a recycled row keeps the text of the item it showed before.
        if (item.getGame_type() == 1) {
            holder.mTvGameSize.setText(getS(R.string.app_game_size));
        } else if (item.getGame_type() == 2) {
            holder.mTvGameSize.setText(getS(R.string.app_cloud_game));
        } else if (item.getGame_type() == 3) {
            holder.mTvGameSize.setText(getS(R.string.app_re_game));
        } else if (item.getGame_type() == 4) {
            holder.mTvGameSize.setText(getS(R.string.app_small_game));
        }
        holder.mViewMidLine.setVisibility(View.VISIBLE);
        holder.mViewMidLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E6E6E6_383838));
        holder.mViewMidLine.setPadding((int) (density * 4), 0, (int) (density * 4), 0);

        holder.mTvGameType.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_cccccc));
        holder.mTvGameType.setText(item.getGenre_str());
        // An offline item shows a notice in red; any other item uses the grey color and the search
        // description string.
        if (item.isOffline()) {
            holder.mTvGameIntro.setText(getS(R.string.txt_game_offline));
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_ed4049));
        } else {
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666_cccccc));
            String player_count = NumberFormatUtil.formatNumber(item.getPlay_count());

            int spanLength = player_count.length() + 1;
            SpannableString ss = new SpannableString(getS(R.string.txt_game_index_play_together) + player_count + getS(R.string.txt_game_index_playing));
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 1, spanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTvGameIntro.setText(getS(R.string.txt_search_desc));
            holder.mTvGameIntro.setMovementMethod(LinkMovementMethod.getInstance());
        }
        holder.mTvGameDetail.setText(getS(R.string.btn_qlb_play_now));
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(ContextCompat.getColor(mContext, R.color.white_ff1b1b1c));
        gd.setCornerRadius(density * 250);
        gd.setStroke((int) (density * 1), ContextCompat.getColor(mContext, R.color.color_red_ed4049));
        holder.mTvGameDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_ed4049));
        holder.mTvGameDetail.setBackground(gd);

        // The lambda captures this bind's item, so after recycling the row opens the game it was
        // bound to last.
        holder.mLlRootview.setOnClickListener(v -> {
            onGameItemClick(item, v);
        });

        // Example: with the default 194 dp and a visible badge, the width is 194 - 48 = 146 dp,
        // which is 292 px at density 2; without the badge it stays 194 dp, which is 388 px. The
        // int cast drops fractional pixels.
        int gameNameReduceWidth = gameNameMaxWidth;

        gameNameReduceWidth = gameNameReduceWidth - (holder.mTvTag.getVisibility() == View.VISIBLE ? discountReduceWidth : 0);
        holder.mTvGameName.setMaxWidth((int) (gameNameReduceWidth * density));
    }

    private void onGameItemClick(GameInfoVo item, View v) {
        // With no fragment set, a click does nothing; goGameDetail always runs before
        // searchGameItemClick.
        if (_mFragment != null) {
            _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                ((GameSearchFragment) _mFragment).searchGameItemClick(item);
            }
        }
    }


    /**
     * Holds the row's views, each found by id once when the holder is created, so a bind only sets
     * values on them.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private TextView mTvGameName, mTvTag;
        private TextView mTvGameBtType;
        private FlexboxLayout mFlexBoxLayout;
        private LinearLayout mLlGameDiscount;
        private TextView mTvGameSize;
        private View mViewMidLine;
        private TextView mTvGameType;
        private LinearLayout mLlGameTagContainer;
        private TextView mTvGameIntro;
        private FrameLayout mFlGameDetail;
        private TextView mTvGameDetail;
        private View mViewBottomLine;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlRootview = findViewById(R.id.ll_rootview);
            mGameIconIV = findViewById(R.id.iv_game_icon);
            mIvSpeedTag = findViewById(R.id.iv_speed_tag);
            mTvGameName = findViewById(R.id.tv_game_name);
            mTvTag = findViewById(R.id.tv_tag);
            mTvGameBtType = findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = findViewById(R.id.flexBoxLayout);
            mLlGameDiscount = findViewById(R.id.ll_game_discount);
            mTvGameSize = findViewById(R.id.tv_game_size);
            mViewMidLine = findViewById(R.id.view_mid_line);
            mTvGameType = findViewById(R.id.tv_game_type);
            mLlGameTagContainer = findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = findViewById(R.id.tv_game_intro);
            mFlGameDetail = findViewById(R.id.flDownGame);
            mTvGameDetail = findViewById(R.id.tvDownGame);
            mViewBottomLine = findViewById(R.id.view_split_line);
        }
    }
}
