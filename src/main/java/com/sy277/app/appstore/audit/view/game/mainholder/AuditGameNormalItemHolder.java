/*
 * Binds one game row in either of two layouts, chosen by game_type. Type 1 shows the genre, an
 * outlined pill for first_label, and filled labels in a flexbox, and the button reads "rebate" or
 * "download" depending on max_rate. Every other type shows a size row, a discount pill chosen by
 * showDiscount(), outlined tags with first_label added at the end, the summary and a "view"
 * button, and type 3 also hides its size text and divider. Both layouts then style the action
 * button from AppStyleConfigs or a resource color. Both cap the game name's width by taking the
 * pill's reserved space from baseWidth. Label colors without a usable bgcolor are taken from a
 * palette that repeats in order.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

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
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.data.model.splash.AppStyleConfigs;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuditGameNormalItemHolder extends AuditGameBaseItemHolder<AuditGameInfoVo, AuditGameNormalItemHolder.ViewHolder> {
    /**
     * Palette loaded from R.array.label_color_list. getColor wraps indexes into it, so it needs at
     * least one entry.
     */
    protected List<String> colors;
    /**
     * Used in the last step of onBindViewHolder, which takes the pill width in dp from it and then
     * multiplies by density.
     */
    protected int baseWidth = 194; // 游戏名基础最大宽度(dp)
    /**
     * Field initializers run after super(context) returns, so this reads mContext as the
     * superclass constructor left it.
     */
    private float density = ScreenUtils.getDensity(mContext);

    public AuditGameNormalItemHolder(Context context) {
        super(context);
        colors = Arrays.asList(mContext.getResources().getStringArray(R.array.label_color_list));
    }

    /**
     * Wraps the index around the palette: with 5 colors, position 7 gives colors.get(7 % 5), which
     * is the third color.
     */
    public String getColor(int position) {
        if (position < colors.size()) {
            return colors.get(position);
        } else {
            return colors.get(position % colors.size());
        }
    }

    /**
     * The position argument here is whatever the click listener passes in; onBindViewHolder passes
     * game_type.
     */
    private void onGameItemClick(AuditGameInfoVo data, int position, View view) {
        goGameDetail(data.getGameid(), position);
    }

    /**
     * An outlined pill: white fill, with a 1 dp stroke and text in the same color. That color is
     * bgcolor when it is set and parses; otherwise it is palette color number position, and a
     * parse failure is printed before falling back.
     */
    private View createOutlinedLabelView(AuditGameInfoVo.GameLabelsBean item, int position) {
        TextView textView = new TextView(mContext);
        textView.setPadding(
                (int) (4 * density),
                (int) (1 * density),
                (int) (4 * density),
                (int) (1 * density)
        );
        textView.setTextSize(10f);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(item.getLabel_name());
        textView.setSingleLine(true);
        // One drawable is made per label, so changing one label's stroke never affects another.
        final GradientDrawable gd = new GradientDrawable();
        int strokeWidth = (int) (1 * density);
        int labelColor;
        if (TextUtils.isEmpty(item.getBgcolor())) {
            labelColor = Color.parseColor(getColor(position));
            gd.setStroke(strokeWidth, labelColor);
        } else {
            try {
                labelColor = Color.parseColor(item.getBgcolor());
                gd.setStroke(strokeWidth, labelColor);
            } catch (Exception e) {
                e.printStackTrace();
                labelColor = Color.parseColor(getColor(position));
                gd.setStroke(strokeWidth, labelColor);
            }
        }
        gd.setColor(Color.parseColor("#FFFFFF"));
        gd.setCornerRadius(2 * density);
        textView.setBackground(gd);
        textView.setTextColor(labelColor);
        return textView;
    }

    /**
     * A filled pill: the background is bgcolor, or the palette color when bgcolor is empty or
     * won't parse, and the text is white. The caller overrides the vertical padding set here.
     */
    private View createLabelView(AuditGameInfoVo.GameLabelsBean item, int position) {
        TextView textView = new TextView(mContext);
        textView.setPadding(
                (int) (4 * density),
                (int) (1 * density),
                (int) (4 * density),
                (int) (1 * density)
        );
        textView.setTextSize(10f);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(item.getLabel_name());
        textView.setGravity(Gravity.CENTER);
        final GradientDrawable gd = new GradientDrawable();
        if (TextUtils.isEmpty(item.getBgcolor())) {
            gd.setColor(Color.parseColor(getColor(position)));
        } else {
            try {
                gd.setColor(Color.parseColor(item.getBgcolor()));
            } catch (Exception e) {
                e.printStackTrace();
                gd.setColor(Color.parseColor(getColor(position)));
            }
        }
        // This radius is in raw pixels, not scaled by density like the other sizes.
        gd.setCornerRadius(4);
        textView.setBackground(gd);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        return textView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_normal;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameInfoVo data) {
        // 游戏图标
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.iconView);

        // Captured as final for the click lambda. Only 1, 3 and all other values lead to different
        // layouts.
        final int game_type = data.getGame_type();
        holder.rootLayout.setVisibility(View.VISIBLE);
        // 整体点击事件
        holder.rootLayout.setOnClickListener(view -> onGameItemClick(data, game_type, view));

        final String gameName = data.getGamename();
        holder.nameView.setText(gameName);

        // 标签显示逻辑
        holder.discountView.setVisibility(View.VISIBLE);
        // Space in dp reserved next to the name for the pill, taken from baseWidth at the end. It
        // stays 0 whenever no pill is shown.
        int discountWidth = 0;
        if (game_type == 1) {
            holder.badgeView.setVisibility(View.GONE);

            // first_label becomes an outlined pill in discountView. A bgcolor that
            // Color.parseColor rejects lands in the catch, which hides the pill and leaves
            // discountWidth at 0.
            if (data.getFirst_label() != null) {
                try {
                    int bgColor = Color.parseColor(data.getFirst_label().getBgcolor());
                    String label_name = data.getFirst_label().getLabel_name();

                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(24 * density);
                    gd.setStroke((int) (0.5 * density), bgColor);

                    holder.discountView.setBackground(gd);
                    holder.discountView.setText(label_name);
                    holder.discountView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                    holder.discountView.setTextColor(bgColor);
                    holder.discountView.setVisibility(View.VISIBLE);
                    // Reserves 60 dp for the pill, so the name can be at most 194 - 60 = 134 dp
                    // wide.
                    discountWidth = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.discountView.setVisibility(View.GONE);
                }
            } else {
                holder.discountView.setVisibility(View.GONE);
            }

            holder.genreView.setVisibility(View.VISIBLE);
            holder.genreView.setText(data.getGenre_str());

            holder.sizeRow.setVisibility(View.GONE);
            holder.labelFlexLayout.setVisibility(View.VISIBLE);
            // Holders are reused across binds, so the labels from an earlier game are removed
            // before new ones are added.
            holder.labelFlexLayout.removeAllViews();
            if (data.getGame_labels() != null && data.getGame_labels().size() > 0) {
                int pos = 0;
                for (AuditGameInfoVo.GameLabelsBean item : data.getGame_labels()) {
                    // pos picks the palette color for labels whose bgcolor is missing or invalid,
                    // so the first such label gets the first palette color.
                    final View labelTextView = createLabelView(item, pos);

                    // 创建FlexboxLayout.LayoutParams参数
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            (int) (14 * density)
                    );
                    // 设置边距
                    params.setMargins(
                            0,
                            (int) (3 * density), // top
                            (int) (3 * density), // right
                            0  // bottom
                    );
                    // 需要为这个特定视图设置paddingLeft和paddingRight
                    int horizontalPadding = (int) (4 * density);
                    // This padding replaces the one set in createLabelView and drops the vertical
                    // padding to 0, so the text fits the fixed 14 dp height.
                    labelTextView.setPadding(
                            horizontalPadding,
                            0,
                            horizontalPadding,
                            0
                    );

                    // 将标签视图添加到FlexboxLayout
                    holder.labelFlexLayout.addView(labelTextView, params);
                    pos++;
                }
            }

            // 根据max_rate设置按钮文字
            try {
                // A max_rate above 0 shows the rebate text; 0 or a negative value shows download.
                if (data.getMax_rate() > 0)
                    holder.actionButton.setText(getS(R.string.audit_btn_rebate));
                else
                    holder.actionButton.setText(getS(R.string.audit_btn_download));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Layout for every non-1 type. Views hidden by the type 1 branch of an earlier bind
            // are made visible again here, because the holder may be reused.
            holder.sizeRow.setVisibility(View.VISIBLE);
            holder.labelFlexLayout.setVisibility(View.GONE);
            holder.genreView.setVisibility(View.GONE);
            holder.sizeView.setVisibility(View.VISIBLE);
            // client_size is shown with an "M" suffix; sizeValueView shows the genre string
            // instead.
            holder.sizeView.setText(data.getClient_size() + "M");
            holder.sizeValueView.setVisibility(View.VISIBLE);
            holder.sizeValueView.setText(data.getGenre_str());
            holder.divider.setVisibility(View.VISIBLE);

            // 设置折扣标签
            if (data.showDiscount() == 0) {
                holder.discountView.setVisibility(View.GONE);
                discountWidth = 0;
            } else {
                holder.discountView.setVisibility(View.VISIBLE);
                final GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(24 * density);
                holder.discountView.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
                holder.discountView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (data.showDiscount() == 1) {
                    holder.discountView.setText(data.getDiscount() + getS(R.string.zhe));
                    gd.setColor(Color.parseColor("#FF3600"));
                    // Reserves 40 dp, so the name can be at most 154 dp wide.
                    discountWidth = 40;
                } else if (data.showDiscount() == 2) {
                    holder.discountView.setText(data.getFlash_discount() + getS(R.string.zhe));
                    gd.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    discountWidth = 40;
                } else {
                    // discountWidth is still 0 here, and with the pill hidden the name gets the
                    // full baseWidth anyway.
                    holder.discountView.setVisibility(View.GONE);
                }
                holder.discountView.setBackground(gd);
            }

            // This runs after the size and divider were made visible above, so type 3 ends up with
            // them hidden.
            if (game_type == 3) {
                // 类型3隐藏的元素
                holder.sizeView.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }

            holder.tagsLayout.removeAllViews();
            // The tag list is game_labels in order, with first_label appended last, so first_label
            // takes the palette color after the other labels.
            List<AuditGameInfoVo.GameLabelsBean> tempList = new ArrayList<>();
            tempList.clear();
            if (data.getGame_labels() != null) {
                tempList.addAll(data.getGame_labels());
            }
            if (data.getFirst_label() != null) {
                tempList.add(data.getFirst_label());
            }
            // With three or more tags on a non-3 type, the genre text and divider are hidden to
            // make room. For example, 2 game_labels plus a first_label gives count 3.
            int count = tempList.size();
            if (count >= 3 && game_type != 3) {
                holder.divider.setVisibility(View.GONE);
                holder.sizeValueView.setVisibility(View.GONE);
            }
            int position = 0;
            for (AuditGameInfoVo.GameLabelsBean item : tempList) {
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every tag except the last gets a 4 dp gap on its right, so the row has no
                // trailing space.
                final int rightMargin = (position == count - 1) ? 0 : (int) (4 * density);
                layoutParams.setMargins(0, 0, rightMargin, 0);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                final View label = createOutlinedLabelView(item, position);
                holder.tagsLayout.addView(label, layoutParams);

                position++;
            }
            holder.summaryView.setText(data.getGame_summary());
            holder.actionButton.setText(getS(R.string.audit_btn_view));
        }

        // 设置按钮背景
        GradientDrawable actionButtonBG = new GradientDrawable();
        actionButtonBG.setShape(GradientDrawable.OVAL);
        actionButtonBG.setColor(ContextCompat.getColor(mContext, R.color.white));
        actionButtonBG.setCornerRadius(250 * density);
        // A set and parseable BUTTON_GAME_COLOR colors both the stroke and the text. An empty
        // value, or one that fails to parse, falls back to R.color.game_button_color.
        try {
            if (!TextUtils.isEmpty(AppStyleConfigs.BUTTON_GAME_COLOR)) {
                actionButtonBG.setStroke((int) (1 * density), Color.parseColor(AppStyleConfigs.BUTTON_GAME_COLOR));
                holder.actionButton.setTextColor(Color.parseColor(AppStyleConfigs.BUTTON_GAME_COLOR));
            } else {
                actionButtonBG.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.game_button_color));
                holder.actionButton.setTextColor(ContextCompat.getColor(mContext, R.color.game_button_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
            actionButtonBG.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.game_button_color));
            holder.actionButton.setTextColor(ContextCompat.getColor(mContext, R.color.game_button_color));
        }
        holder.actionButton.setBackground(actionButtonBG);

        // 设置NameView的最大宽度
        int maxWidth;
        // Checks the pill's final visibility rather than the branch taken. For example, a flash
        // discount gives 194 - 40 = 154 dp, which is 462 px at density 3.
        if (holder.discountView.getVisibility() == View.VISIBLE) {
            maxWidth = baseWidth - discountWidth;
        } else {
            maxWidth = baseWidth;
        }
        holder.nameView.setMaxWidth((int) (maxWidth * density));
    }

    /**
     * Finds each child view once, when the item view is inflated. onBindViewHolder then toggles
     * their visibility and content on every bind.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout rootLayout;
        private ImageView iconView;
        private ImageView badgeView;
        private TextView nameView;
        private TextView discountView;
        private TextView genreView;
        private FlexboxLayout labelFlexLayout;
        private LinearLayout sizeRow;
        private TextView sizeView;
        private TextView actionButton;
        private TextView sizeValueView;
        private LinearLayout tagsLayout;
        private TextView summaryView;
        private View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ll_ad);
            iconView = itemView.findViewById(R.id.game_icon);
            badgeView = itemView.findViewById(R.id.iv_item_badge);
            nameView = itemView.findViewById(R.id.gamename);
            discountView = itemView.findViewById(R.id.discount);
            genreView = itemView.findViewById(R.id.genre);
            labelFlexLayout = itemView.findViewById(R.id.flex_layout);
            sizeRow = itemView.findViewById(R.id.size_row);
            sizeView = itemView.findViewById(R.id.size);
            divider = itemView.findViewById(R.id.divider);
            sizeValueView = itemView.findViewById(R.id.size_value);
            tagsLayout = itemView.findViewById(R.id.gametag);
            summaryView = itemView.findViewById(R.id.game_summary);
            FrameLayout actionButtonLayout = itemView.findViewById(R.id.buttonLayout);
            actionButton = itemView.findViewById(R.id.action_button);
            itemView.findViewById(R.id.ll_gamelabel_container);
        }
    }
}
