/*
 * Renders one row of a favourite-games list from a GameInfoVo and handles its touches. Each bind
 * fills the name, icon, type and genre, picks a discount tag, rebuilds the label chips and
 * switches between online and offline styling. Each of these views is set again on every bind, so
 * a recycled row does not keep the previous game's state. Tapping an online row asks the host
 * fragment to open the game's detail. A long press shows a confirm dialog, and confirming asks the
 * list fragment, read from a view tag in initView, to remove the game from favourites. Sizes are
 * written in dp and turned into pixels with the density read in the constructor.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.view.user.welfare.MyFavouriteGameListFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class FavouriteGameItemHolder extends AbsItemHolder<GameInfoVo, FavouriteGameItemHolder.ViewHolder> {

    /**
     * Upper bound for the name width in dp, before the discount-tag allowance is subtracted; it is
     * converted to pixels at the end of each bind.
     */
    protected int gameNameMaxWidth = 194;
    /**
     * Display density from ScreenUtils, cached once; each dp value here is multiplied by it and
     * cast to int, so at density 2.75 a 6 dp padding becomes 16 px.
     */
    private float density;

    public FavouriteGameItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_user_favourite_game;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Fragment stored as a tag on the row view; it stays null when no tag was set, and then
     * un-favouriting does nothing.
     */
    BaseFragment _mSubFragment;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The cast throws ClassCastException if the tag holds anything other than a BaseFragment.
        _mSubFragment = (BaseFragment) view.getTag(R.id.tag_fragment);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo item) {
        String gameName = item.getGamename();
        holder.mTvGameName.setText(gameName);
        ImageLoader.loadImage(mContext, item.getGameicon(), holder.mGameIconIV);

        // The discount area and size text are made visible on every bind, and no branch below
        // hides them.
        holder.mLlGameDiscount.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setText(item.getGame_type_name());
        holder.mTvGameType.setText(item.getGenre_str());
        // Extra width in dp kept free for the discount tag; it becomes 40 once a tag is styled and
        // is subtracted only if the tag ends up visible.
        int dis_width = 0;
        // Game type 1 never shows a tag. For other types, showDiscount() chooses: 2 gives the
        // flash discount on a gradient fill, 1 gives the plain discount on a solid fill, and any
        // other non-zero value hides the tag again.
        if (item.getGame_type() == 1) {
            holder.mTvTag.setVisibility(View.GONE);
        } else if (item.showDiscount() != 0) {
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setPadding((int) (6 * density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
            holder.mTvTag.setTextColor(Color.parseColor("#FFFFFF"));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(24 * density);
            // Added before the inner branch, so it is also 40 when the inner else hides the tag;
            // the visibility check at the end keeps that case from narrowing the name.
            dis_width += 40;

            if (item.showDiscount() == 2) {
                holder.mTvTag.setText(item.getFlash_discount() + getS(R.string.txt_discount_suffix));
                int colorStart = Color.parseColor("#C000FF");
                int colorEnd = Color.parseColor("#F126D7");
                gradientDrawable.setColors(new int[]{colorStart, colorEnd});
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            } else if (item.showDiscount() == 1) {
                holder.mTvTag.setText(item.getDiscount() + getS(R.string.txt_discount_suffix));
                int color = Color.parseColor("#FF3600");
                gradientDrawable.setColor(color);
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            holder.mTvTag.setBackground(gradientDrawable);
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }

        // Labels are copied into a new list, so appending first_label does not change the item's
        // own list; first_label always comes after the other labels.
        List<GameInfoVo.GameLabelsBean> gameLabelsBeanList = new ArrayList<>();
        if (item.getGame_labels() != null)
            gameLabelsBeanList.addAll(item.getGame_labels());

        if (item.getFirst_label() != null) {
            gameLabelsBeanList.add(item.getFirst_label());
        }
        // Old chips are removed and the divider and genre are made visible again first, because
        // the row may be recycled and would otherwise keep the previous game's chips and hidden
        // views.
        holder.mLlGameTagContainer.removeAllViews();
        holder.mViewMidLine.setVisibility(View.VISIBLE);
        holder.mTvGameType.setVisibility(View.VISIBLE);
        if (gameLabelsBeanList.size() > 0) {
            // With three or more labels the genre text and its divider are hidden to make room.
            // They are shown again above for fewer labels.
            if (gameLabelsBeanList.size() >= 3) {
                holder.mViewMidLine.setVisibility(View.GONE);
                holder.mTvGameType.setVisibility(View.GONE);
            }
            for (GameInfoVo.GameLabelsBean gameLabelsBean : gameLabelsBeanList) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Leaves a 4 dp gap to the right of each chip.
                params.setMargins(0, 0, (int) (4 * density), 0);
                holder.mLlGameTagContainer.addView(createTagView(gameLabelsBean), params);
            }
        }

        // Online rows get a dot icon, green text and a click that opens the detail; offline rows
        // remove the icon and the click listener.
        if (item.isGameOnline()) {
            String playCount = NumberFormatUtil.formatCount(item.getPlay_count());
            String playContent = getS(R.string.txt_out_play0) + playCount + getS(R.string.txt_play);
            SpannableString playSpan = new SpannableString(playContent);
            // Colours the characters from index 1 to 1 plus the count's length, so the coloured
            // range matches the count only when the prefix string is one character long.
            playSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.yjz_bg_e60000)), 1, 1 + playCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvGameIntro.setMovementMethod(LinkMovementMethod.getInstance());
            holder.mTvGameIntro.setText(getS(R.string.the_online));
            holder.mTvGameIntro.setCompoundDrawablePadding((int) (6 * density));
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_lv_dot), null, null, null);
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.yjz_bg_33C759));

            holder.mTvGameDetail.setText(getS(R.string.txt_game_detail));
            holder.mLlRootview.setOnClickListener((v) -> {
                openGameDetail(item, v);
            });
        } else {
            holder.mTvGameIntro.setText(getS(R.string.txt_offline));
            holder.mTvGameIntro.setCompoundDrawablePadding(0);
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.yjz_bg_999999));

            holder.mTvGameDetail.setText(getS(R.string.txt_game_detail));
            // Clearing the listener matters for recycled rows: without it, tapping an offline game
            // would open whichever online game the row showed last.
            holder.mLlRootview.setOnClickListener(null);
        }

        // Set on every bind, so the dialog always refers to the item currently bound to this row.
        holder.mLlRootview.setOnLongClickListener((v) -> {
            // Returns true, so the long press is consumed and no click follows on the same
            // gesture.
            showUnFavoriteDialog(item, v);
            return true;
        });

        // Leave room for the discount tag next to the name when it is shown
        int nameMaxWidth = gameNameMaxWidth - (holder.mTvTag.getVisibility() == View.VISIBLE ? dis_width : 0);
        holder.mTvGameName.setMaxWidth((int) (nameMaxWidth * density));
    }

    private View createTagView(GameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView gameTagTextView = new TextView(mContext);
        gameTagTextView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        gameTagTextView.setTextSize(10);
        gameTagTextView.setIncludeFontPadding(false);
        gameTagTextView.setGravity(Gravity.CENTER);
        gameTagTextView.setText(gameLabelsBean.getLabel_name());
        gameTagTextView.setSingleLine(true);
        GradientDrawable gd = new GradientDrawable();
        int strokeWidth = (int) (1 * density);
        int tagColor;
        // If bgcolor cannot be parsed, the exception is caught and the yjz_bg_e60000 resource
        // colour is used instead, so a bad colour string still gives a chip rather than failing
        // the bind.
        try {
            tagColor = Color.parseColor(gameLabelsBean.getBgcolor());
        } catch (Exception e) {
            e.printStackTrace();
            tagColor = ContextCompat.getColor(mContext, R.color.yjz_bg_e60000);
        }
        gd.setStroke(strokeWidth, tagColor);
        gd.setColor(Color.parseColor("#FFFFFF"));
        gd.setCornerRadius(2 * density);
        gameTagTextView.setBackground(gd);
        gameTagTextView.setTextColor(tagColor);
        return gameTagTextView;
    }

    /**
     * Passes the game id and type to _mFragment, which is a different field from the tag-read
     * _mSubFragment; nothing happens when it is null.
     */
    private void openGameDetail(GameInfoVo gameInfoVo, View view) {
        if (_mFragment != null)
            _mFragment.goGameDetail(gameInfoVo.getGameid(), gameInfoVo.getGame_type());
    }

    /**
     * Confirming dismisses the dialog and then asks for the removal; cancelling only dismisses it.
     * The method returns as soon as show() is called, before the user answers.
     */
    private boolean showUnFavoriteDialog(GameInfoVo gameInfoVo, View view) {
        new AlertDialog.Builder(mContext)
                .setTitle(getS(R.string.hints))
                .setMessage(getS(R.string.sure_to_cancel_the_collection))
                .setPositiveButton(getS(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setGameUnFavorite(gameInfoVo);
                    }
                })
                .setNegativeButton(getS(R.string.text_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
        return false;
    }

    /**
     * Acts only when the tagged fragment is a MyFavouriteGameListFragment; with no tag or any
     * other host, nothing happens.
     */
    private void setGameUnFavorite(GameInfoVo gameInfoVo) {
        if (_mSubFragment != null && _mSubFragment instanceof MyFavouriteGameListFragment) {
            MyFavouriteGameListFragment myFavouriteGameListFragment = ((MyFavouriteGameListFragment) _mSubFragment);
            myFavouriteGameListFragment.setGameUnFavorite(gameInfoVo.getGameid());
        }
    }

    /**
     * Looks up each child view once by id when the holder is created, so binding only reads these
     * fields.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private TextView mTvGameName;
        private TextView mTvTag;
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
            // Each cast requires the layout's view at that id to have the matching type, or
            // construction throws ClassCastException.
            mLlRootview = (LinearLayout) findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) findViewById(R.id.iv_game_icon);
            mIvSpeedTag = (ImageView) findViewById(R.id.iv_speed_tag);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvTag = (TextView) findViewById(R.id.tv_tag);
            mTvGameBtType = (TextView) findViewById(R.id.tv_bt_type);
            mFlexBoxLayout = (FlexboxLayout) findViewById(R.id.flex_box);
            mLlGameDiscount = (LinearLayout) findViewById(R.id.ll_game_discount);
            mTvGameSize = (TextView) findViewById(R.id.tv_game_size);
            mViewMidLine = findViewById(R.id.view_mid_line);
            mTvGameType = (TextView) findViewById(R.id.tv_game_type);
            mLlGameTagContainer = (LinearLayout) findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = (TextView) findViewById(R.id.tv_game_intro);

            mFlGameDetail = (FrameLayout) findViewById(R.id.fl_game_detail);
            mTvGameDetail = (TextView) findViewById(R.id.tv_game_detail);
            mViewBottomLine = findViewById(R.id.view_bottom_line);
        }
    }
}
