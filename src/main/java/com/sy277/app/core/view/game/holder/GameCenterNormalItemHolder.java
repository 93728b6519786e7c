/*
 * Binds one game to a list row, choosing between two layouts by the game's type value. Type 1
 * shows a bordered first-label pill beside the name, a genre chip and a wrapping flexbox of filled
 * label chips. Every other type shows client size, genre, an optional discount pill and a
 * single-line row of outlined label chips with the first label appended last, and type 3 also
 * hides the size and its divider. Both paths end by shrinking the name's maximum width by the
 * width reserved for the pill. Label colours come from each label's own colour string, falling
 * back to a palette resource cycled by label position.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.sy277.app.databinding.ItemGameCenterNormalBinding;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 正常游戏列表条目
 */
public class GameCenterNormalItemHolder extends AbsItemHolder<GameInfoVo, GameCenterNormalItemHolder.ViewHolder> {
    /**
     * Name width budget in dp; the last bind step subtracts the visible tag's reserved width and
     * multiplies by density to get pixels.
     */
    protected int gameNameMaxWidth = 150;
    /**
     * Display density, 1 until the constructor reads it; every dp size here becomes pixels as
     * (int)(dp * density), truncated, so 4 dp at density 2.75 gives 11 px.
     */
    private float density = 1.0f;
    protected List<String> colorList;

    public GameCenterNormalItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(mContext);
        // Fallback label colours, read once from a string array resource; Arrays.asList gives a
        // fixed-size list backed by that array, which getColor indexes.
        String[] colorStr = mContext.getResources().getStringArray(R.array.label_color_list);
        colorList = Arrays.asList(colorStr);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.vb.gameIconIV);
        int bt = data.getGame_type();
        holder.vb.llRootview.setVisibility(View.VISIBLE);
        // The listener captures this bind's data and type, so a click opens the game most recently
        // bound to the row.
        holder.vb.llRootview.setOnClickListener((view) -> openGameDetail(data, bt, view));

        //游戏名字
        String gameName = data.getGamename();
        holder.vb.tvGameName.setText(gameName);

        // Width in dp to reserve for tvTag; it stays 0 unless a tag is actually filled in, and it
        // is only subtracted when tvTag ends up visible.
        int tagWidth = 0;
        // Visibility is reset on each bind because the same views are bound again for other games
        // and may still carry an earlier item's hidden state.
        holder.vb.tvTag.setVisibility(View.VISIBLE);
        if (bt == 1) {
            holder.vb.ivSpeedTag.setVisibility(View.GONE);

            boolean tagVg = false;
            Double ll = 0.5d;
            if (data.getFirst_label() != null) {
                try {
                    // parseColor throws on a null, empty or malformed colour, which lands in the
                    // catch and hides the tag instead of failing the whole bind.
                    int c = Color.parseColor(data.getFirst_label().getBgcolor());
                    String name = data.getFirst_label().getLabel_name();
                    GradientDrawable gd = new GradientDrawable();
                    // A 24 dp radius on a short text view gives fully rounded ends; the 0.5 dp
                    // stroke in the label colour draws only an outline, with the text in the same
                    // colour.
                    gd.setCornerRadius(24 * density);
                    gd.setStroke((int) (ll * density), c);
                    holder.vb.tvTag.setBackground(gd);
                    holder.vb.tvTag.setText(name);
                    holder.vb.tvTag.setPadding(
                            (int) (4 * density), (int) (1 * density),
                            (int) (4 * density), (int) (1 * density)
                    );
                    holder.vb.tvTag.setTextColor(c);
                    tagVg = true;
                    tagWidth = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.vb.tvTag.setVisibility(View.GONE);
                }
            } else {
                holder.vb.tvTag.setVisibility(View.GONE);
            }

            // This write decides the tag: it is visible only when the try block ran to the end,
            // which agrees with the GONE calls in the catch and else paths.
            holder.vb.tvTag.setVisibility(tagVg ? View.VISIBLE : View.GONE);

            //bt游戏标签
            holder.vb.tvGameBtType.setVisibility(View.VISIBLE);
            holder.vb.tvGameBtType.setText(data.getGenre_str());
            holder.vb.llGameDiscount.setVisibility(View.GONE);
            holder.vb.flexBoxLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps chips from an earlier bound game from piling up in the flexbox.
            holder.vb.flexBoxLayout.removeAllViews();
            //游戏标签
            int index = 0;
            if (data.getGame_labels() != null) {
                for (GameInfoVo.GameLabelsBean labelsBean : data.getGame_labels()) {
                    // 创建UI部件
                    View view = createBTTagView(labelsBean, index);

                    // Each chip is 14 dp tall and as wide as its text, with 3 dp top and right
                    // margins spacing the chips as the flexbox wraps them onto new lines.
                    ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            (int) (14 * density));

                    layoutParams.setMargins(0, (int) (density * 3), (int) (3 * density), 0);
                    view.setPadding(
                            (int) (4 * density),
                            0,
                            (int) (4 * density),
                            0
                    );
                    // 添加到Flexbox布局中
                    holder.vb.flexBoxLayout.addView(view, layoutParams);
                    index++;
                }
            }
        } else {
            holder.vb.llGameDiscount.setVisibility(View.VISIBLE);
            holder.vb.flexBoxLayout.setVisibility(View.GONE);


            holder.vb.tvGameBtType.setVisibility(View.GONE);

            holder.vb.tvGameSize.setVisibility(View.VISIBLE);
            // The client size is shown with an M suffix appended, so a value of 35.2 becomes
            // 35.2M.
            holder.vb.tvGameSize.setText(data.getClient_size() + "M");

            //正常游戏分类与折扣信息
            holder.vb.tvGameType.setVisibility(View.VISIBLE);
            //游戏分类
            holder.vb.tvGameType.setText(data.getGenre_str());
            holder.vb.viewMidLine.setVisibility(View.VISIBLE);

            // showDiscount() acts as a mode: 0 hides the pill, 1 shows the regular discount on a
            // solid fill, 2 shows the flash discount on a two-colour gradient, and any other value
            // also hides it.
            if (data.showDiscount() == 0) {
                holder.vb.tvTag.setVisibility(View.GONE);
            } else {
                holder.vb.tvTag.setVisibility(View.VISIBLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(24 * density);

                holder.vb.tvTag.setPadding(
                        (int) (4 * density), (int) (1 * density),
                        (int) (4 * density), (int) (1 * density)
                );
                holder.vb.tvTag.setTextColor(ContextCompat.getColor(mContext, R.color.layer_white_alpha_80));

                if (data.showDiscount() == 1) {
                    tagWidth = 40;
                    //普通折扣信息
                    holder.vb.tvTag.setText(data.getDiscount() + getS(R.string.str_gzg2_zhe31));
                    gd.setColor(Color.parseColor("#FF3600"));
                } else if (data.showDiscount() == 2) {
                    tagWidth = 40;
                    //闪玩折扣信息
                    holder.vb.tvTag.setText(data.getFlash_discount() + getS(R.string.str_gzg2_zhe31));
                    gd.setColors(new int[]{
                            Color.parseColor("#C000FF"),
                            Color.parseColor("#F126D7")
                    });
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.vb.tvTag.setVisibility(View.GONE);
                }
                holder.vb.tvTag.setBackground(gd);
            }

            // Type 3 hides the size and the divider next to it, whatever the label count below
            // turns out to be.
            if (bt == 3) {
                holder.vb.tvGameSize.setVisibility(View.GONE);
                holder.vb.viewMidLine.setVisibility(View.GONE);
            }

            //游戏标签
            holder.vb.llGameTagContainer.removeAllViews();
            // The first label is added after the game labels, so its chip is always the last one
            // in the row.
            List<GameInfoVo.GameLabelsBean> list = new ArrayList<>();
            list.clear();
            if (data.getGame_labels() != null)
                list.addAll(data.getGame_labels());
            if (data.getFirst_label() != null)
                list.add(data.getFirst_label());
            int size = list.size();
            // With three or more labels, types other than 3 hide the genre and its divider,
            // leaving the size and the chips; type 3 keeps its genre because its size and divider
            // are already hidden.
            if (size >= 3) {
                if (bt != 3) {
                    holder.vb.viewMidLine.setVisibility(View.GONE);
                    holder.vb.tvGameType.setVisibility(View.GONE);
                }
            }
            int index = 0;
            for (GameInfoVo.GameLabelsBean labelsBean : list) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Only the last chip drops its right margin: with 3 chips, indexes 0 and 1 get 4
                // dp and index 2 gets 0.
                params.setMargins(0, 0, (index == size - 1) ? 0 : (int) (4 * density), 0);
                params.gravity = Gravity.CENTER_VERTICAL;
                // The post-increment passes each chip its position, which picks its fallback
                // palette colour.
                holder.vb.llGameTagContainer.addView(createTagView(labelsBean, index++), params);
            }

            holder.vb.tvGameIntro.setText(data.getGame_summary());
        }

        // With the 60 dp first-label pill visible at density 3, the name may take (150 - 60) * 3 =
        // 270 px; with no visible tag it gets 150 * 3 = 450 px.
        int width = gameNameMaxWidth - (holder.vb.tvTag.getVisibility() == View.VISIBLE ? tagWidth : 0);
        holder.vb.tvGameName.setMaxWidth((int) (width * density));
    }

    /**
     * Builds a filled chip for the type-1 flexbox: with no colour string it shows white text on
     * the palette colour for its index; otherwise the text takes the label colour and the fill is
     * that colour with a 1A alpha byte prefixed, so #3399FF becomes #1A3399FF, about 10% opacity.
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean labelsBean, int index) {
        TextView tv = new TextView(mContext);
        tv.setPadding(
                (int) (4 * density), (int) (1 * density),
                (int) (4 * density), (int) (1 * density)
        );
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(labelsBean.getLabel_name());
        tv.setGravity(Gravity.CENTER);

        GradientDrawable gradientDrawable = new GradientDrawable();
        if (TextUtils.isEmpty(labelsBean.getBgcolor())) {
            tv.setTextColor(Color.WHITE);
            gradientDrawable.setColor(Color.parseColor(getColor(index)));
        } else {
            try {
                tv.setTextColor(Color.parseColor(labelsBean.getBgcolor()));
                // A colour that already carries an alpha byte becomes ten digits after the prefix
                // and parseColor throws, so the fill falls back to the palette while the text
                // keeps the label colour set just above.
                gradientDrawable.setColor(Color.parseColor(labelsBean.getBgcolor().replace("#", "#1A")));
            } catch (Exception e) {
                e.printStackTrace();
                gradientDrawable.setColor(Color.parseColor(getColor(index)));
            }
        }
        // This radius is 4 raw pixels, not scaled by density like the other sizes here.
        gradientDrawable.setCornerRadius(4);
        tv.setBackground(gradientDrawable);
        return tv;
    }

    /**
     * Builds an outlined chip for the single-line row: white fill, 1 dp border, text in the border
     * colour and a 2 dp radius, kept to one line so a long label never wraps inside the row.
     */
    private View createTagView(GameInfoVo.GameLabelsBean labelsBean, int index) {
        TextView tv = new TextView(mContext);
        tv.setPadding(
                (int) (4 * density), (int) (1 * density),
                (int) (4 * density), (int) (1 * density)
        );
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(labelsBean.getLabel_name());
        tv.setSingleLine(true);

        GradientDrawable gradientDrawable = new GradientDrawable();
        int strikeW = (int) (1 * density);
        // 描边色同时用作文字色，无效或空的颜色回退到颜色列表
        int strokeColor;
        if (TextUtils.isEmpty(labelsBean.getBgcolor())) {
            strokeColor = Color.parseColor(getColor(index));
        } else {
            try {
                strokeColor = Color.parseColor(labelsBean.getBgcolor());
            } catch (Exception e) {
                e.printStackTrace();
                strokeColor = Color.parseColor(getColor(index));
            }
        }
        gradientDrawable.setStroke(strikeW, strokeColor);

        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setCornerRadius(2 * density);
        tv.setBackground(gradientDrawable);
        tv.setTextColor(strokeColor);
        return tv;
    }

    /**
     * Returns the palette entry for a position, wrapping around: with 5 colours, index 7 gives
     * entry 2. The palette must be non-empty, since the modulo divides by its size.
     */
    public String getColor(int index) {
        if (index < colorList.size()) {
            return colorList.get(index);
        } else {
            return colorList.get(index % colorList.size());
        }
    }

    private void openGameDetail(GameInfoVo data, int bt, View view) {
        // Navigation goes through the owning fragment; when none is set, the click does nothing,
        // otherwise the game id and type are passed to goGameDetail.
        if (_mFragment != null) {
            _mFragment.goGameDetail(data.getGameid(), bt);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_center_normal;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * Holds the generated view binding for the row layout; every bind step reaches its views
     * through vb.
     */
    public class ViewHolder extends AbsHolder {
        ItemGameCenterNormalBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            this.vb = ItemGameCenterNormalBinding.bind(itemView);
        }
    }
}
