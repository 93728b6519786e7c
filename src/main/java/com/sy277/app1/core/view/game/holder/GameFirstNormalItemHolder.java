/*
 * Binds one game row in a list (icon, name, a tag beside the name, label chips, type and size
 * text, coupon mark) and opens the game's detail screen when the row is tapped. onBindViewHolder
 * branches on game_type. Type 1 shows a first-label tag and filled chips in a FlexboxLayout built
 * by createBTTagView. Every other type shows a discount tag and outlined chips in a LinearLayout
 * built by createTagView, and type 3 also hides the size. Both chip builders fall back to
 * getColor, which cycles a palette loaded in the constructor, when a label's color is empty or
 * unparsable. The name's maximum width is set last, since it depends on whether the tag ended up
 * visible.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameFirstNormalItemHolder extends AbsItemHolder<GameInfoVo, GameFirstNormalItemHolder.ViewHolder> {

    /**
     * Width limit for the game name in dp; onBindViewHolder subtracts the tag allowance from it
     * and multiplies the result by density to get pixels.
     */
    protected int gameNameMaxWidth = 194;//最大长度

    /**
     * Screen density that turns every dp value in this class into pixels; for example, 4 dp
     * becomes 12 px at density 3.
     */
    private float density = ScreenUtils.getDensity(mContext);

    /**
     * Fallback colors, picked by chip index through getColor.
     */
    protected List<String> colorList;

    public GameFirstNormalItemHolder(Context context) {
        super(context);
        colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.load_bg_color_list));
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * 重组标签样式
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean gameLabelsBean, int position) {
        // Builds a filled chip for type 1 games. With a label color, the text uses that color and
        // the fill uses a faint version of it. Without one, the fill is the palette color at this
        // chip's index and the text is white. onBindViewHolder overwrites the padding set here
        // when it adds the chip.
        TextView tagView = new TextView(mContext);
        tagView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tagView.setTextSize(10);
        tagView.setIncludeFontPadding(false);
        tagView.setGravity(Gravity.CENTER);
        tagView.setText(gameLabelsBean.getLabel_name());
        tagView.setGravity(Gravity.CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (TextUtils.isEmpty(gameLabelsBean.getBgcolor())) {//后台没返回颜色
            gradientDrawable.setColor(Color.parseColor(getColor(position)));
            tagView.setTextColor(Color.WHITE);
        } else {
            try {
                tagView.setTextColor(Color.parseColor(gameLabelsBean.getBgcolor()));
                // Replacing # with #1A puts an alpha byte in front of a six-digit color, so
                // #RRGGBB becomes #1ARRGGBB, a mostly transparent tint. If either parse fails, the
                // fill falls back to the palette color; the text keeps the label color only when
                // the first parse succeeded.
                gradientDrawable.setColor(Color.parseColor(gameLabelsBean.getBgcolor().
                        replace("#", "#1A")));
            } catch (Exception e) {
                e.printStackTrace();
                gradientDrawable.setColor(Color.parseColor(getColor(position)));

            }
        }

        // This radius of 4 is in raw pixels and is not scaled by density.
        gradientDrawable.setCornerRadius(4);
        tagView.setBackground(gradientDrawable);
        return tagView;
    }


    /**
     * 根据后台数据重新设计样式
     */
    private View createTagView(GameInfoVo.GameLabelsBean bean, int position) {
        // Builds an outlined chip for games that are not type 1: a white fill, a 1 dp border and
        // text in the label's color, or the palette color at this index when the label color is
        // empty or unparsable.
        TextView tagView = new TextView(mContext);
        int padingLeftRight = (int) (4 * density);
        tagView.setPadding(padingLeftRight, (int) (1 * density), padingLeftRight, (int) (1 * density));
        tagView.setTextSize(10);
        tagView.setIncludeFontPadding(false);
        tagView.setGravity(Gravity.CENTER);
        tagView.setText(bean.getLabel_name());
        tagView.setSingleLine(true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        int line = (int) (1 * density);
        if (TextUtils.isEmpty(bean.getBgcolor())) {//后台没返回颜色
            gradientDrawable.setStroke(line, Color.parseColor(getColor(position)));
        } else {
            try {
                gradientDrawable.setStroke(line, Color.parseColor(bean.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                gradientDrawable.setStroke(line, Color.parseColor(getColor(position)));
            }
        }

        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setCornerRadius(2 * density);
        tagView.setBackground(gradientDrawable);
        // Color.parseColor throws on an empty or malformed string, so this catch also covers an
        // empty bgcolor; text and border then share the palette color.
        try {
            tagView.setTextColor(Color.parseColor(bean.getBgcolor()));
        } catch (Exception e) {
            tagView.setTextColor(Color.parseColor(getColor(position)));
        }
        return tagView;
    }

    /**
     * 跳转游戏详情
     */
    private void openGameDetail(GameInfoVo gameInfoVo, View view) {
        // The detail screen is opened with both the game id and the game type of the bound item.
        FragmentHolderActivity.startFragmentInActivity(mContext, GameDetailInfoFragment.newInstance(gameInfoVo.getGameid(), gameInfoVo.getGame_type()));
    }

    /**
     * 获取颜色
     */
    public String getColor(int position) {
        // Positions past the end wrap around: with four palette colors, position 5 maps to 5 % 4 =
        // 1. Smaller positions are returned directly, which is the same result the modulo would
        // give.
        if (position < colorList.size()) {
            return colorList.get(position);
        } else {
            int newPosition = position % colorList.size();
            return colorList.get(newPosition);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo item) {
        ImageLoader.loadImage(mContext, item.getGameicon(), holder.mGameIconIV);
        int game_type = item.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);

        holder.mLlRootview.setOnClickListener(v -> openGameDetail(item, v));

        String gameName = item.getGamename();
        holder.mTvGameName.setText(gameName);

        // Width in dp kept free for the tag beside the name: 60 for a first-label tag, 40 for a
        // discount tag, and 0 when neither is set up.
        int tagNamLengthL = 0;


        // The tag is made visible first, and each branch hides it again when there is nothing to
        // show, so a reused row never keeps the previous item's tag state.
        holder.mTvTag.setVisibility(View.VISIBLE);

        if (game_type == 1) {
            holder.mIvSpeedTag.setVisibility(View.GONE);

            //首标签 新标签
            if (item.getFirst_label() != null) {
                try {
                    // A missing or unparsable bgcolor throws here, and the catch hides the tag
                    // instead of showing one without a color.
                    int color = Color.parseColor(item.getFirst_label().getBgcolor());
                    String name = item.getFirst_label().getLabel_name();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(24 * density);
                    gradientDrawable.setStroke((int) (0.5 * (density)), color);
                    holder.mTvTag.setBackground(gradientDrawable);
                    holder.mTvTag.setText(name);
                    holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                    holder.mTvTag.setTextColor(color);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                    tagNamLengthL = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            holder.mTvGameBtType.setText(item.getGenre_str());
            holder.mLlGameDiscount.setVisibility(View.GONE);
            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            // Old chips are removed before new ones are added; without this, a reused row would
            // pile up chips from earlier items.
            holder.mFlexBoxLayout.removeAllViews();
            if (item.getGame_labels() != null && item.getGame_labels().size() > 0) {
                int i = 0;

                for (GameInfoVo.GameLabelsBean bean : item.getGame_labels()) {
                    View view = createBTTagView(bean, i);
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, (int) (14 * density));
                    // Each chip is 14 dp high with 3 dp of margin above and to its right, and its
                    // vertical padding is cleared so the text fits that height.
                    layoutParams.setMargins(0, (int) (3 * density), (int) (3 * density), 0);
                    view.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                    holder.mFlexBoxLayout.addView(view, layoutParams);

                    i++;
                }
            }
        } else {
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);
            holder.mTvGameBtType.setVisibility(View.GONE);
            holder.mTvGameSize.setVisibility(View.VISIBLE);//内存大小
            holder.mTvGameSize.setText(item.getClient_size() + "M");
            holder.mTvGameType.setVisibility(View.VISIBLE);
            holder.mTvGameType.setText(item.getGenre_str());
            holder.mViewMidLine.setVisibility(View.VISIBLE);

            if (item.showDiscount() == 0) {//折扣 0不显示  1显示折扣  2显示限时折扣
                holder.mTvTag.setVisibility(View.GONE);

            } else {
                // Any nonzero showDiscount shows the tag and keeps 40 dp free for it. A value
                // other than 1 or 2 hides the tag again below, and the final width check then
                // subtracts nothing.
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(24 * density);
                tagNamLengthL = 40;
                holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white_efefef));
                if (item.showDiscount() == 1) {
                    holder.mTvTag.setText(item.getDiscount() + getS(R.string.zhe));
                    bg.setColor(Color.parseColor("#FF3600"));
                } else if (item.showDiscount() == 2) {
                    holder.mTvTag.setText(item.getFlash_discount() + getS(R.string.zhe));
                    // The timed discount gets a left-to-right two-color gradient instead of the
                    // single fill used when showDiscount is 1.
                    bg.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }

                holder.mTvTag.setBackground(bg);
            }

            // Type 3 games hide the size text and the divider beside it.
            if (game_type == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }

            holder.mLlGameTagContainer.removeAllViews();
            // Game labels come first and the first label is added last, so it takes the final
            // index and its palette color; the list is rebuilt on every bind.
            List<GameInfoVo.GameLabelsBean> allLabels = new ArrayList<>();
            allLabels.clear();
            //游戏标签
            if (item.getGame_labels() != null) {
                allLabels.addAll(item.getGame_labels());
            }
            //首标题
            if (item.getFirst_label() != null) {
                allLabels.add(item.getFirst_label());
            }


            int size = allLabels.size();
            // With three or more labels, for example two game labels plus a first label, the type
            // text and divider are hidden to make room; type 3 rows keep their type text.
            if (size >= 3 && game_type != 3) {//标签较多时隐藏类型和分割线
                holder.mViewMidLine.setVisibility(View.GONE);
                holder.mTvGameType.setVisibility(View.GONE);
            }
            int i = 0;
            for (GameInfoVo.GameLabelsBean bean : allLabels) {
                // Chips are spaced 4 dp apart with no right margin on the last one (i == size -
                // 1), and each is centered vertically in the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //添加margin
                layoutParams.setMargins(0, 0, (i == size - 1) ? 0 : (int) (4 * (density)), 0);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;

                holder.mLlGameTagContainer.addView(createTagView(bean, i), layoutParams);

                i++;
            }


            holder.mTvGameIntro.setText(item.getGame_summary());

        }

        // The detail text gets its default first, and type 3 overrides it.
        holder.mTvGameDetail.setText(getS(R.string.SY7077));
        if (game_type == 3) {
            holder.mTvGameDetail.setText(getS(R.string.bt_welfare));
        }

        if (item.isHasCoupon()) {
            holder.mIvCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCoupon.setVisibility(View.GONE);
        }

        // Example: type 1 with a visible first-label tag at density 3 gives (194 - 60) * 3 = 402
        // px; with the tag hidden, the full 194 dp, or 582 px, is allowed.
        int nameMaxWidth = gameNameMaxWidth - ((holder.mTvTag.getVisibility() == View.VISIBLE) ? tagNamLengthL : 0);
        holder.mTvGameName.setMaxWidth((int) (nameMaxWidth * density));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_first_normal;
    }

    /**
     * Inner class that finds each child view of item_game_first_normal by id once, when the row
     * view is created, so each bind can use the stored references.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;//秒充标签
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
        private TextView mTvGameDetail;
        private View mViewBottomLine;

        private ImageView mIvCoupon;//大额礼包优惠券

        public ViewHolder(@NonNull View view) {
            super(view);
            mLlRootview = (LinearLayout) view.findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) view.findViewById(R.id.iv_gameIcon);
            mIvSpeedTag = (ImageView) view.findViewById(R.id.iv_speed_tag);
            mTvGameName = (TextView) view.findViewById(R.id.tv_game_name);
            mTvTag = (TextView) view.findViewById(R.id.tv_tag);
            mTvGameBtType = (TextView) view.findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = (FlexboxLayout) view.findViewById(R.id.fl_bt_tag_container);
            mLlGameDiscount = (LinearLayout) view.findViewById(R.id.ll_game_discount);
            mTvGameSize = (TextView) view.findViewById(R.id.tv_game_size);
            mViewMidLine = (View) view.findViewById(R.id.view_game_list);
            mTvGameType = (TextView) view.findViewById(R.id.tv_game_type);
            mLlGameTagContainer = (LinearLayout) view.findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = (TextView) view.findViewById(R.id.tv_game_intro);
            mTvGameDetail = (TextView) view.findViewById(R.id.tv_game_detail);
            mViewBottomLine = (View) view.findViewById(R.id.view_bottom_line);
            mIvCoupon = (ImageView) view.findViewById(R.id.iv_coupon);
        }
    }
}
