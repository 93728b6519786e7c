/*
 * Binds one GameInfoVo into a ranking list row, with two layouts chosen by game_type. Type 1 shows
 * a genre line, a first-label badge and filled labels in a FlexboxLayout. Every other type shows a
 * size and genre line, a discount badge, outlined labels in a LinearLayout, an intro and an action
 * button, and type 3 also hides the size. Label colours come from each label's bgcolor, or from a
 * palette in R.array.label_color_list that is cycled by label index when bgcolor is empty or fails
 * to parse. Last, the game name's maximum width shrinks by the space kept for a visible badge.
 */
package com.sy277.app1.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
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
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankHolder extends AbsItemHolder<GameInfoVo, RankHolder.ViewHolder> {

    /**
     * Measured in dp. onBindViewHolder multiplies it by density to get pixels.
     */
    protected int gameNameMaxWidth = 194;//默认游戏名称容器 最大宽度 dp
    /**
     * Screen density, read once in the constructor. Every dp value in this class is multiplied by
     * it, then truncated to int where a pixel count is needed.
     */
    private float density;
    protected List<String> colorList;

    public RankHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(mContext);
        // Palette of colour strings, used by getColor when a label has no usable bgcolor.
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.label_color_list));
    }


    /**
     * Looks up every row view once so onBindViewHolder can reuse them. Rows are recycled, so each
     * bind must set every visibility it depends on.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;    //游戏图标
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
        private TextView mTvGameIntro;  //游戏简介信息
        private FrameLayout mFlGameDetail;
        private TextView mTvGameDetail;
        private View mViewBottomLine;
        private TextView mTvIndex;//下角标

        public ViewHolder(View view) {
            super(view);
            mLlRootview = view.findViewById(R.id.ll_rootview);
            mGameIconIV = view.findViewById(R.id.item_rank_gameicon);
            mIvSpeedTag = view.findViewById(R.id.item_iv_speed_flag);
            mTvGameName = view.findViewById(R.id.item_rank_gamename);
            mTvTag = view.findViewById(R.id.item_rank_game_tag);
            mTvGameBtType = view.findViewById(R.id.item_rank_gametype);
            mFlexBoxLayout = view.findViewById(R.id.item_video_flexbox);
            mLlGameDiscount = view.findViewById(R.id.item_rank_discount);
            mTvGameSize = view.findViewById(R.id.item_rank_game_size);
            mViewMidLine = view.findViewById(R.id.item_rank_middle_line);
            mTvGameType = view.findViewById(R.id.item_rank_game_type);
            mLlGameTagContainer = view.findViewById(R.id.item_rank_game_label);
            mTvGameIntro = view.findViewById(R.id.item_rank_game_intro);
            mFlGameDetail = view.findViewById(R.id.item_rank_game_detail_fl);
            mTvGameDetail = view.findViewById(R.id.item_rank_game_btn);
            mViewBottomLine = view.findViewById(R.id.item_rank_bottom_line);
            mTvIndex = view.findViewById(R.id.item_video_digit_num_tv);
        }
    }


    /**
     * 创建标签TextView
     */
    private View createTagView(GameInfoVo.GameLabelsBean bean, int index) {
        // Outlined label: the border (1dp) and the text share one colour, drawn over a white fill
        // with 2dp corners.
        TextView tagTV = new TextView(mContext);
        tagTV.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tagTV.setTextSize(10);
        tagTV.setIncludeFontPadding(false);
        tagTV.setGravity(Gravity.CENTER);
        tagTV.setText(bean.getLabel_name());
        tagTV.setSingleLine(true);
        GradientDrawable drawable = new GradientDrawable();
        int strokeWidth = (int) (1 * density);
        int tagColor;
        // An empty bgcolor takes the palette colour for this position. A bgcolor that
        // Color.parseColor rejects also falls back to the palette, inside the catch.
        if (TextUtils.isEmpty(bean.getBgcolor())) {
            tagColor = Color.parseColor(getColor(index));
        } else {
            try {
                tagColor = Color.parseColor(bean.getBgcolor());
            } catch (Exception e) {
                e.printStackTrace();
                tagColor = Color.parseColor(getColor(index));
            }
        }
        drawable.setStroke(strokeWidth, tagColor);
        drawable.setColor(Color.parseColor("#FFFFFF"));
        drawable.setCornerRadius(2 * density);//边框圆弧并设置
        tagTV.setBackground(drawable);
        tagTV.setTextColor(tagColor);
        return tagTV;
    }

    /**
     * 创建标签TextView
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean bean, int i) {

        // Filled label: the background takes the label or palette colour, and the text is always
        // white.
        TextView textView = new TextView(mContext);
        textView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        textView.setTextSize(10);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(bean.getLabel_name());
        textView.setGravity(Gravity.CENTER);
        GradientDrawable drawable = new GradientDrawable();
        if (TextUtils.isEmpty(bean.getBgcolor())) {
            drawable.setColor(Color.parseColor(getColor(i)));
        } else {
            try {
                drawable.setColor(Color.parseColor(bean.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                drawable.setColor(Color.parseColor(getColor(i)));
            }
        }
        // 4 pixels, not dp, because this value is not multiplied by density.
        drawable.setCornerRadius(4f);//边框圆弧并设置

        textView.setBackground(drawable);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        return textView;
    }

    public String getColor(int index) {
        // Indexes past the end wrap around the palette. For example, with 5 colours, index 7 gives
        // 7 % 5 = 2, the third colour.
        if (index < colorList.size()) {//避免超出
            return colorList.get(index);
        }
        return colorList.get(index % colorList.size());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal_rank;
    }

    @Override
    public RankHolder.ViewHolder createViewHolder(View view) {
        return new RankHolder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RankHolder.ViewHolder holder, @NonNull GameInfoVo data) {
        ImageLoader.display(mContext, data.getGameicon(), holder.mGameIconIV);
        // The displayed rank is the layout position plus 2, so the first row in this list reads
        // "2".
        holder.mTvIndex.setText((holder.getLayoutPosition() + 2) + "");
        int gameType = (int) data.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        String gameName = data.getGamename();
        holder.mTvGameName.setText(gameName);
        // Made visible by default. Each branch below then hides the badge or fills it, because a
        // recycled row may still carry the last item's state.
        holder.mTvTag.setVisibility(View.VISIBLE);
        // Holds how many dp the badge needs beside the name: 60 for a type 1 first label, 40 for a
        // discount. It stays 0 when no badge is set.
        int maxWidth = 0;
        if (gameType == 1) {
            holder.mIvSpeedTag.setVisibility(View.GONE);
            if (data.getFirst_label() != null) {
                // Any exception from reading or parsing the first label's colour hides the badge
                // instead of showing one with a bad colour.
                try {
                    int color = Color.parseColor(data.getFirst_label().getBgcolor());
                    String label_name = data.getFirst_label().getLabel_name();
                    maxWidth = 60;
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(24f * density);
                    int strokeWidth = (int) (0.5 * density);
                    gradientDrawable.setStroke(strokeWidth, color);
                    holder.mTvTag.setBackground(gradientDrawable);
                    holder.mTvTag.setText(label_name);
                    holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                    holder.mTvTag.setTextColor(color);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            holder.mTvGameBtType.setText(data.getGenre_str());
            holder.mLlGameDiscount.setVisibility(View.GONE);
            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            // Clears labels added when this row was last bound, before adding this item's labels.
            holder.mFlexBoxLayout.removeAllViews();

            //标签
            if (data.getGame_labels() != null && data.getGame_labels().size() > 0) {
                int index = 0;
                for (GameInfoVo.GameLabelsBean bean : data.getGame_labels()) {
                    View childView = createBTTagView(bean, index++);
                    // Each label is 14dp tall with 3dp top and right margins. The padding below
                    // replaces the 1dp vertical padding from createBTTagView with 0.
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (14 * density));
                    FlexboxLayout.LayoutParams marginParams = new FlexboxLayout.LayoutParams(params);
                    marginParams.setMargins(0, (int) (3 * density), (int) (3 * density), 0);
                    childView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                    holder.mFlexBoxLayout.addView(childView, marginParams);
                }
            }
        } else {
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);

            holder.mTvGameBtType.setVisibility(View.GONE);
            holder.mTvGameSize.setVisibility(View.VISIBLE);
            // Client size followed by "M".
            holder.mTvGameSize.setText(data.getClient_size() + "M");
            holder.mTvGameType.setVisibility(View.VISIBLE);
            holder.mTvGameType.setText(data.getGenre_str());
            holder.mViewMidLine.setVisibility(View.VISIBLE);
            // showDiscount 0 means no badge. 1 shows the normal discount on a solid red fill, and
            // 2 shows the flash discount on a left-to-right purple gradient. Any other value hides
            // the badge, although maxWidth stays 40; the final width step checks visibility, so
            // that 40 is not subtracted.
            if (data.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(24f * density);
                maxWidth = 40;
                holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (data.showDiscount() == 1) {
                    holder.mTvTag.setText(data.getDiscount() + getS(R.string.zhe));
                    gradientDrawable.setColor(Color.parseColor("#FF3600"));
                } else if (data.showDiscount() == 2) {
                    holder.mTvTag.setText(data.getFlash_discount() + getS(R.string.zhe));
                    int[] colors = new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")};
                    gradientDrawable.setColors(colors);
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }
                holder.mTvTag.setBackground(gradientDrawable);
            }
            // Type 3 items never show size or the divider before the genre.
            if (gameType == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }

            holder.mLlGameTagContainer.removeAllViews();
            // The merged list holds the item's labels in order, then its first_label at the end if
            // present.
            List<GameInfoVo.GameLabelsBean> mTagList = new ArrayList<>();
            mTagList.clear();
            if (data.getGame_labels() != null) {
                List<GameInfoVo.GameLabelsBean> mTagList1 = data.getGame_labels();
                mTagList.addAll(mTagList1);
            }
            if (data.getFirst_label() != null) {
                mTagList.add(data.getFirst_label());
            }
            int size = mTagList.size();
            // With three or more labels, non-type-3 rows hide the genre and divider to make room.
            // Type 3 has already hidden the divider and keeps its genre.
            if (size >= 3) {
                if (gameType != 3) {
                    holder.mViewMidLine.setVisibility(View.GONE);
                    holder.mTvGameType.setVisibility(View.GONE);
                }
            }
            int index = 0;
            for (GameInfoVo.GameLabelsBean bean : mTagList) {
                TextView textView = (TextView) createTagView(bean, index);
                index++;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                int viewMargin = 4;
                // index is already incremented, so it equals size only for the last label, which
                // gets no right margin. For example, with 3 labels the margins are 4dp, 4dp, 0.
                params.setMargins(0, 0, index == size ? 0 : (int) (viewMargin * density), 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                holder.mLlGameTagContainer.addView(textView, params);
            }
            holder.mTvGameIntro.setText(data.getGame_summary());

            // Type 3 replaces the download text with the play text.
            holder.mTvGameDetail.setText(getS(R.string.download));
            if (gameType == 3) {
                holder.mTvGameDetail.setText(getS(R.string.text_play_game));
            }
        }
        // Subtracts the badge's dp only when the badge ended up visible. For example, with density
        // 2 and a visible type 1 badge, the result is (194 - 60) * 2 = 268 pixels; with no badge
        // it is 194 * 2 = 388.
        maxWidth = gameNameMaxWidth - (holder.mTvTag.getVisibility() == View.VISIBLE ? maxWidth : 0);
        holder.mTvGameName.setMaxWidth((int) (maxWidth * density));

    }
}
