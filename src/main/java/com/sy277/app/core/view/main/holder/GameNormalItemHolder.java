/*
 * Binds one game row in a list, with a layout that depends on game_type. Type 1 rows show the
 * genre, an outlined first-label badge beside the name, and a wrapping flexbox of tinted label
 * chips. Other types show size, genre, a discount badge, a single row of outlined chips and the
 * game summary. Type 3 rows also drop the size and relabel the action button. After either branch,
 * the coupon icon is set and the name's maximum width is reduced when the badge stays visible.
 * Clicking the row asks the host fragment to open the game's detail page.
 */
package com.sy277.app.core.view.main.holder;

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
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameNormalItemHolder extends AbsItemHolder<GameInfoVo, GameNormalItemHolder.ViewHolder> {
    /**
     * Width budget for the game name in dp. For example, 194 - 60 = 134 dp when a type 1 badge is
     * shown, which is then scaled by density.
     */
    protected int gameNameMaxWidth = 194;
    /**
     * Field initialisers run after super(context) returns, so density and colorList rely on the
     * base constructor having set mContext.
     */
    private float density = ScreenUtils.getDensity(mContext);
    /**
     * Fallback palette for label chips whose own colour is missing or unreadable, indexed
     * cyclically through getColor.
     */
    protected List<String> colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.game_list_tag_color));

    public GameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.mGameIconIV);
        final int gameType = data.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row always opens the game it
        // currently shows.
        holder.mLlRootview.setOnClickListener(view -> openGameDetail(data, gameType, view));
        String gameTitle = data.getGamename();
        holder.mTvGameName.setText(gameTitle);
        int tagMaxWidth = 0;
        // The badge starts visible, and each branch hides it under its own conditions.
        holder.mTvTag.setVisibility(View.VISIBLE);
        if (gameType == 1) {
            holder.mIvSpeedTag.setVisibility(View.GONE);
            if (data.getFirst_label() != null) {
                try {
                    // The colour is parsed before any view is changed. A missing or malformed
                    // bgcolor throws here, the catch hides the badge, and tagMaxWidth stays 0.
                    int color = Color.parseColor(data.getFirst_label().getBgcolor());
                    String text = data.getFirst_label().getLabel_name();
                    GradientDrawable gd = new GradientDrawable();
                    // This gives a pill outline with a half-dp stroke and text in the label
                    // colour, with no fill.
                    gd.setCornerRadius(density * 24);
                    gd.setStroke((int) (density * 0.5), color);
                    holder.mTvTag.setBackground(gd);
                    holder.mTvTag.setText(text);
                    holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                    holder.mTvTag.setTextColor(color);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                    tagMaxWidth = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }
            //隐藏bt游戏的游戏折扣相关信息
            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            String bttype = data.getGenre_str();
            holder.mTvGameBtType.setText(bttype);

            holder.mLlGameDiscount.setVisibility(View.GONE);
            //展示游戏标签
            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            // Holders are reused, so chips from the previous game are cleared first; otherwise
            // they would pile up.
            holder.mFlexBoxLayout.removeAllViews();
            if (data.getGame_labels() != null && data.getGame_labels().size() > 0) {
                int index = 0;
                for (GameInfoVo.GameLabelsBean label : data.getGame_labels()) {
                    // The running index picks the palette colour for labels that carry no usable
                    // colour of their own.
                    View tagView = createBTTagView(label, index++);
                    // Each chip has a fixed 14 dp height and a 3 dp gap above and to the right, so
                    // wrapped rows stay spaced.
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            (int) (14 * density));
                    lp.setMargins(0, (int) (3 * density), (int) (3 * density), 0);
                    // This replaces the padding set inside createBTTagView and drops its 1 dp
                    // vertical padding.
                    tagView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                    holder.mFlexBoxLayout.addView(tagView, lp);
                }
            }
        } else {
            //隐藏bt游戏的游戏标签
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);
            holder.mTvGameBtType.setVisibility(View.GONE);

            holder.mTvGameSize.setVisibility(View.VISIBLE);
            // client_size is shown with an "M" suffix appended, for example 120 becomes "120M".
            holder.mTvGameSize.setText(data.getClient_size() + "M");

            holder.mTvGameType.setVisibility(View.VISIBLE);
            String gameType1 = data.getGenre_str();
            holder.mTvGameType.setText(gameType1);

            holder.mViewMidLine.setVisibility(View.VISIBLE);
            // showDiscount chooses the badge. With 0 it is hidden; with 1 it shows discount on a
            // solid fill; with 2 it shows flash_discount on a left-to-right two-colour gradient.
            // Any other value hides it, although the background is still assigned.
            if (data.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(density * 24);
                // This is set before the value is checked. When the badge ends up hidden, the
                // visibility test at the end ignores the 40.
                tagMaxWidth = 40;
                holder.mTvTag.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (data.showDiscount() == 1) {
                    holder.mTvTag.setText(data.getDiscount() + getS(R.string.text_discount));
                    gd.setColor(Color.parseColor("#FF3600"));
                } else if (data.showDiscount() == 2) {
                    holder.mTvTag.setText(data.getFlash_discount() + getS(R.string.text_discount));
                    gd.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }
                holder.mTvTag.setBackground(gd);
            }
            /* 是否是H5游戏 */
            if (gameType == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }

            holder.mLlGameTagContainer.removeAllViews();
            // Here the chips are game_labels followed by first_label appended last, so the first
            // label becomes a chip instead of a separate badge.
            List<GameInfoVo.GameLabelsBean> listTag = new ArrayList<>();
            listTag.clear();
            if (data.getGame_labels() != null) {
                listTag.addAll(data.getGame_labels());
            }
            if (data.getFirst_label() != null) {
                listTag.add(data.getFirst_label());
            }
            int len = listTag.size();
            // Example: two game_labels plus a first_label give len 3, which hides the genre and
            // its separator. Type 3 rows skip this, so they keep their genre, and their separator
            // is already hidden.
            if (len >= 3 && gameType != 3) {
                /* 如果标签的个数达到3个，去掉中间的小点及分割块 */
                holder.mViewMidLine.setVisibility(View.GONE);
                holder.mTvGameType.setVisibility(View.GONE);
            }
            int index = 0;
            for (GameInfoVo.GameLabelsBean label : listTag) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every chip but the last gets a 4 dp right margin. With len 3, indexes 0 and 1
                // get the gap and index 2 does not.
                lp.setMargins(0, 0, index == len - 1 ? 0 : (int) (4 * density), 0);
                lp.gravity = Gravity.CENTER_VERTICAL;
                View tagView = createTagView(label, index);
                holder.mLlGameTagContainer.addView(tagView, lp);
                index++;
            }

            holder.mTvGameIntro.setText(data.getGame_summary());
        }
        // The button text is reset on every bind, and type 3 rows then override it with the
        // h5_game string.
        holder.mTvGameDetail.setText(getS(R.string.text_play_game));
        if (gameType == 3) {
            holder.mTvGameDetail.setText(getS(R.string.h5_game));
        }

        if (data.isHasCoupon()) {
            holder.mIvCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCoupon.setVisibility(View.GONE);
        }

        // Example at density 2 with a type 1 badge visible: (194 - 60) * 2 = 268 px. With the
        // badge hidden the result is 194 * 2 = 388 px.
        int realWidth = gameNameMaxWidth - (holder.mTvTag.getVisibility() == View.VISIBLE ? tagMaxWidth : 0);
        holder.mTvGameName.setMaxWidth((int) (realWidth * density));
    }

    /**
     * Positions past the end of the palette wrap around by modulo. For example, with 5 colours,
     * position 7 gives entry 2; in-range positions return the same entry either way.
     */
    public String getColor(int position) {
        if (position < colorList.size()) {
            return colorList.get(position);
        } else {
            return colorList.get(position % colorList.size());
        }
    }

    /**
     * Builds a filled chip for type 1 rows. With no bgcolor the chip has white text on a palette
     * fill. Otherwise the text takes bgcolor, and the fill prefixes the alpha byte 1A, so
     * "#RRGGBB" becomes "#1ARRGGBB", a faint tint of the text colour. If parsing fails, the fill
     * falls back to the palette colour.
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean label, int index) {
        TextView tagView = new TextView(mContext);
        tagView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tagView.setTextSize(10);
        tagView.setIncludeFontPadding(false);
        tagView.setGravity(Gravity.CENTER);
        String name = label.getLabel_name();
        tagView.setText(name);
        tagView.setGravity(Gravity.CENTER);
        GradientDrawable gd = new GradientDrawable();
        if (TextUtils.isEmpty(label.getBgcolor())) {
            tagView.setTextColor(Color.WHITE);
            gd.setColor(Color.parseColor(getColor(index)));
        } else {
            try {
                tagView.setTextColor(Color.parseColor(label.getBgcolor()));
                // An input that already has eight hex digits would become ten here; parseColor
                // then throws, and the catch uses the palette fill while keeping the text colour
                // already set.
                gd.setColor(Color.parseColor(label.getBgcolor().replace("#", "#1A")));
            } catch (Exception e) {
                e.printStackTrace();
                gd.setColor(Color.parseColor(getColor(index)));
            }
        }
        // This radius is 4 raw pixels, not scaled by density like the other radii.
        gd.setCornerRadius(4);
        tagView.setBackground(gd);
        return tagView;
    }

    /**
     * Builds an outlined, single-line chip on a white fill with a 2 dp radius. The stroke and text
     * use bgcolor when it parses and the palette colour otherwise.
     */
    private View createTagView(GameInfoVo.GameLabelsBean label, int index) {
        TextView tagView = new TextView(mContext);
        tagView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tagView.setTextSize(10);
        tagView.setIncludeFontPadding(false);
        tagView.setGravity(Gravity.CENTER);
        String name = label.getLabel_name();
        tagView.setText(name);
        tagView.setSingleLine(true);
        GradientDrawable gd = new GradientDrawable();

        int st = (int) (1 * density);
        if (TextUtils.isEmpty(label.getBgcolor())) {
            gd.setStroke(st, Color.parseColor(getColor(index)));
        } else {
            try {
                gd.setStroke(st, Color.parseColor(label.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                gd.setStroke(st, Color.parseColor(getColor(index)));
            }
        }
        gd.setColor(Color.parseColor("#FFFFFF"));
        gd.setCornerRadius(2 * density);
        tagView.setBackground(gd);

        // The text colour is parsed on its own. An empty or unreadable bgcolor fails here too and
        // falls back to the same palette colour as the stroke.
        try {
            tagView.setTextColor(Color.parseColor(label.getBgcolor()));
        } catch (Exception e) {
            tagView.setTextColor(Color.parseColor(getColor(index)));
        }

        return tagView;
    }

    /**
     * 打开游戏详情
     */
    private void openGameDetail(GameInfoVo data, int gameType, View view) {
        // Without an attached host fragment the click does nothing.
        if (_mFragment == null) return;
        _mFragment.goGameDetail(data.getGameid(), gameType);
    }

    /**
     * Child views are looked up once per holder and reused by every later bind.
     */
    public class ViewHolder extends AbsHolder {
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private TextView mTvGameName;
        private TextView mTvTag;
        private LinearLayout mLlRootview;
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
        private ImageView mIvCoupon;

        public ViewHolder(View root) {
            super(root);

            mLlRootview = root.findViewById(R.id.ll_rootview);
            mGameIconIV = root.findViewById(R.id.iv_game_icon);
            mIvSpeedTag = root.findViewById(R.id.iv_speed_tag);
            mTvGameName = root.findViewById(R.id.tv_game_name);
            mTvTag = root.findViewById(R.id.tv_tag);
            mTvGameBtType = root.findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = root.findViewById(R.id.flexbox_layout_tag);
            mLlGameDiscount = root.findViewById(R.id.ll_game_discount);
            mTvGameSize = root.findViewById(R.id.tv_game_size);
            mViewMidLine = root.findViewById(R.id.view_midLine);
            mTvGameType = root.findViewById(R.id.tv_game_type);
            mLlGameTagContainer = root.findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = root.findViewById(R.id.tv_game_intro);
            mTvGameDetail = root.findViewById(R.id.tv_game_detail);
            mViewBottomLine = root.findViewById(R.id.view_bottom_line);
            mIvCoupon = root.findViewById(R.id.iv_coupon);
        }
    }
}
