/*
 * Binds one game entry in a list: icon, name, a tag badge, label chips, a coupon marker and a
 * detail caption, and sends a row click to the hosting fragment's game detail screen.
 * onBindViewHolder splits on game_type. Type 1 shows the genre and wrapped filled chips from
 * createBTTagView in a two-line flexbox. Other types show size, genre, a discount badge, the
 * summary and one row of outlined chips from createTagView, and type 3 also hides the size. Both
 * chip builders take colours from a label's bgcolor and fall back to the shared colorList palette
 * through getColor. The ViewHolder caches every child view once, and the hosting fragment is read
 * from the tags map in initView and used by openGameDetail.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.sy277.app1.core.view.main.NewMainGamePageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendGameNormalItemHolder extends AbsItemHolder<GameInfoVo, RecommendGameNormalItemHolder.ViewHolder> {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_game_normal_item;
    }

    protected int gameNameMaxWidth = 194;
    private NewMainGamePageFragment mFragment;

    /**
     * Field initializers run after the superclass constructor returns, so these read mContext only
     * once that constructor has run. density turns the dp sizes below into pixels, e.g. 4 dp at
     * density 2.0 gives 8 px.
     */
    private float density = ScreenUtils.getDensity(mContext);
    /**
     * Fallback palette shared by both chip builders and indexed by chip position through getColor.
     */
    protected List<String> colorList = Arrays.asList(mContext.getResources().getStringArray(R.array.lable_color_array));

    public RecommendGameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The hosting fragment comes from the tags map under R.id.tag_fragment; if it is
        // absent, row clicks do nothing.
        mFragment = (NewMainGamePageFragment) tags.get(R.id.tag_fragment);
    }

    /**
     * Wraps index around the palette, so with five colours index 7 gives entry 2; the first branch
     * returns the same entry the modulo would. An empty palette makes the modulo throw
     * ArithmeticException.
     */
    public String getColor(int index){
        if(index<colorList.size()){
            return colorList.get(index);
        }else {
            return colorList.get(index % colorList.size());
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo item) {

        // Hides the divider under the last row only; position and listSize come from the base
        // holder. The else branch restores the divider because a holder's views can be bound again
        // to another item.
        if (position == listSize - 1) {
            holder.mViewBottomLine.setVisibility(View.GONE);
        } else {
            holder.mViewBottomLine.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadImage(mContext, item.getGameicon(), holder.mGameIconIV);

        final int game_type = item.getGame_type();
        holder.mLlRootview.setVisibility(View.VISIBLE);
        // The lambda captures item and game_type from this bind, so a click opens the item most
        // recently bound to this row.
        holder.mLlRootview.setOnClickListener(view -> openGameDetail(item, game_type,view));


        String fullName = item.getGamename();
        holder.mTvGameName.setText(fullName);
        // Shown by default here; each branch below hides it again when there is no badge to show.
        holder.mTvTag.setVisibility(View.VISIBLE);

        // In type 1 the first label is drawn only as the outlined badge, and game_labels become
        // the filled chips; the first label is not repeated among those chips.
        if(game_type == 1){
            holder.mIvSpeedTag.setVisibility(View.GONE);
            GameInfoVo.GameLabelsBean game_label = item.getFirst_label();

            if(game_label !=null){
                try{
                    // Color.parseColor throws on a null, empty or malformed bgcolor, and the catch
                    // then hides the badge instead of leaving it half styled.
                    int color = Color.parseColor(item.getFirst_label().getBgcolor());
                    String lable = item.getFirst_label().getLabel_name();

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(24* density);
                    gradientDrawable.setStroke((int)(0.5 * density), color);
                    holder.mTvTag.setBackground(gradientDrawable);
                    holder.mTvTag.setText(lable);
                    holder.mTvTag.setPadding((int)(4* density ),(int)(1 * density), (int)(4 * density), (int)(1 * density));
                    holder.mTvTag.setTextColor(color);
                    holder.mTvTag.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                    holder.mTvTag.setVisibility(View.GONE);
                }
            }else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            holder.mTvGameBtType.setVisibility(View.VISIBLE);
            holder.mTvGameBtType.setText(item.getGenre_str());

            holder.mLlGameDiscount.setVisibility(View.GONE);

            holder.mFlexBoxLayout.setVisibility(View.VISIBLE);
            // Chips wrap across at most two lines.
            holder.mFlexBoxLayout.setMaxLine(2);

            // Cleared first, because chips from a previous bind would otherwise pile up in a
            // reused row.
            holder.mFlexBoxLayout.removeAllViews();
            if(null!=item.getGame_labels() && item.getGame_labels().size()>0){
                int colorIndex = 0;
                for(GameInfoVo.GameLabelsBean bean : item.getGame_labels()){
                    View gameBTTagView = createBTTagView(bean,colorIndex);

                    // Each chip is a fixed 14 dp high with 3 dp top and right margins; at density
                    // 3.0 that is 42 px high with 9 px margins. The padding set next replaces the
                    // 4/1/4/1 dp padding from createBTTagView with 4/0/4/0.
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, (int)(14*density));
                    params.setMargins(0,(int)(3*density),(int)(3 * density),0);
                    gameBTTagView.setPadding((int)(4* density ),0, (int)(4 * density), 0);
                    holder.mFlexBoxLayout.addView(gameBTTagView,params);
                    // colorIndex advances once per chip, so palette fallbacks cycle through
                    // colorList in order.
                    colorIndex++;
                }
            }

        }else{
            // Any other game_type shows the discount area, the size, the genre and the summary,
            // and a single row of outlined chips instead of the flexbox.
            holder.mLlGameDiscount.setVisibility(View.VISIBLE);
            holder.mFlexBoxLayout.setVisibility(View.GONE);
            holder.mTvGameBtType.setVisibility(View.GONE);

            holder.mTvGameSize.setVisibility(View.VISIBLE);
            // The size is concatenated as is, so a value of 120 shows as 120M.
            String gameSizeStr = item.getClient_size() + "M";
            holder.mTvGameSize.setText(gameSizeStr);

            holder.mTvGameType.setVisibility(View.VISIBLE);
            holder.mTvGameType.setText(item.getGenre_str());
            holder.mViewMidLine.setVisibility(View.VISIBLE);


            // A showDiscount of 0 hides the badge. A value of 1 shows getDiscount with the
            // string_zhe suffix on a solid fill, and 2 shows getFlash_discount on a left-to-right
            // two-colour gradient. Any other value hides the badge again, although the background
            // below is still set.
            if (item.showDiscount() == 0) {
                holder.mTvTag.setVisibility(View.GONE);
            } else {
                holder.mTvTag.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(24 * density);

                holder.mTvTag.setPadding((int)(4* density ),(int)(1 * density), (int)(4 * density), (int)(1 * density));
                holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                if (item.showDiscount() == 1) {
                    holder.mTvTag.setText(item.getDiscount() + getS(R.string.string_zhe));
                    gradientDrawable.setColor(Color.parseColor("#FF3600"));
                } else if (item.showDiscount() == 2) {
                    holder.mTvTag.setText(item.getFlash_discount() + getS(R.string.string_zhe));
                    gradientDrawable.setColors(new int[]{Color.parseColor("#C000FF"), Color.parseColor("#F126D7")});
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    holder.mTvTag.setVisibility(View.GONE);
                }
                holder.mTvTag.setBackground(gradientDrawable);
            }

            // Type 3 drops the size and its separator line but keeps the genre text.
            if (game_type == 3) {
                holder.mTvGameSize.setVisibility(View.GONE);
                holder.mViewMidLine.setVisibility(View.GONE);
            }

            holder.mLlGameTagContainer.removeAllViews();
            // Here the chips combine game_labels with the first label appended last, unlike type
            // 1, where the first label is only the badge.
            List<GameInfoVo.GameLabelsBean> tagList = new ArrayList<>();
            tagList.clear();
            if (item.getGame_labels() != null) {
                tagList.addAll(item.getGame_labels());
            }

            if (item.getFirst_label() != null) {
                tagList.add(item.getFirst_label());
            }

            int tagTotal = tagList.size();
            // Three or more chips hide the genre and its separator to make room, e.g. two
            // game_labels plus a first label gives 3. Type 3 is excluded: it already hid the
            // separator above and keeps its genre.
            if (tagTotal>=3 && game_type != 3) {
                holder.mViewMidLine.setVisibility(View.GONE);
                holder.mTvGameType.setVisibility(View.GONE);
            }

            int colorIndex = 0;
            for (GameInfoVo.GameLabelsBean bean : tagList) {
                LinearLayout.LayoutParams _lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every chip except the last gets a 4 dp right gap. colorIndex doubles as the
                // chip's position, so index tagTotal - 1 is the last chip.
                _lp.setMargins(0, 0, colorIndex == tagTotal - 1 ? 0 : (int) (4 * density), 0);
                _lp.gravity = Gravity.CENTER_VERTICAL;
                holder.mLlGameTagContainer.addView(createTagView(bean, colorIndex), _lp);
                colorIndex++;
            }

            holder.mTvGameIntro.setText(item.getGame_summary());

        }


        if (item.isHasCoupon()) {
            holder.mIvCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.mIvCoupon.setVisibility(View.GONE);
        }

        // The default caption is set first and then replaced for type 3, so each bind resets any
        // text a previous type 3 item left behind.
        holder.mTvGameDetail.setText(getS(R.string.str_index_28));

        if (game_type == 3) {
            holder.mTvGameDetail.setText(getS(R.string.string_43));
        }

    }

    /**
     * Builds an outlined chip on a white fill with 2 dp corners, using the label's bgcolor for
     * both border and text. An empty bgcolor takes the palette colour at index for the border
     * without parsing, and a malformed one throws in parseColor and falls back the same way. The
     * text colour is parsed separately; an empty string also fails to parse, so the text lands on
     * the same palette colour as the border.
     */
    private View createTagView(GameInfoVo.GameLabelsBean bean, int index) {
        TextView tv = new TextView(mContext);
        tv.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(bean.getLabel_name());
        tv.setSingleLine(true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        int borderSize = (int) (1 * density);
        if(TextUtils.isEmpty(bean.getBgcolor())){
            gradientDrawable.setStroke(borderSize, Color.parseColor(getColor(index)));
        }else{
            try {
                gradientDrawable.setStroke(borderSize, Color.parseColor(bean.getBgcolor()));
            }catch (Exception e){
                e.printStackTrace();
                gradientDrawable.setStroke(borderSize, Color.parseColor(getColor(index)));
            }
        }

        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable.setCornerRadius(2 * density);
        tv.setBackground(gradientDrawable);
        try {
            tv.setTextColor(Color.parseColor(bean.getBgcolor()));
        }catch (Exception e){
            tv.setTextColor(Color.parseColor(getColor(index)));
        }
        return tv;
    }


    /**
     * Builds a filled chip. With no bgcolor it uses white text on the palette colour at index;
     * otherwise the text is in bgcolor on a translucent fill of that same colour. The corner
     * radius of 4 is in raw pixels, not scaled by density like the other sizes.
     */
    private View createBTTagView(GameInfoVo.GameLabelsBean bean, int index) {
        TextView tv = new TextView(mContext);
        tv.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(bean.getLabel_name());
        tv.setGravity(Gravity.CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        //默认颜色
        if(TextUtils.isEmpty(bean.getBgcolor())){
            tv.setTextColor(Color.WHITE);
            gradientDrawable.setColor(Color.parseColor(getColor(index)));
        }else{
            try {
                //自定义颜色
                tv.setTextColor(Color.parseColor(bean.getBgcolor()));
                // Inserting 1A after the hash turns #RRGGBB into #1ARRGGBB, an ARGB colour with
                // low alpha, e.g. #3366FF becomes #1A3366FF. An eight-digit bgcolor becomes ten
                // digits, which parseColor rejects, so the catch uses the palette fill while the
                // text keeps the colour already set.
                String colorBg = bean.getBgcolor().replace("#","#1A");
                gradientDrawable.setColor(Color.parseColor(colorBg));
            }catch (Exception e){
                e.printStackTrace();
                gradientDrawable.setColor(Color.parseColor(getColor(index)));
            }
        }
        gradientDrawable.setCornerRadius(4);
        tv.setBackground(gradientDrawable);
        return tv;
    }

    /**
     * Passes the game id together with the game_type captured at bind time; the clicked view is
     * not used.
     */
    private void openGameDetail(GameInfoVo infoVo, int game_type, View view) {
        if (mFragment != null) {
            mFragment.goGameDetail(infoVo.getGameid(),game_type);
        }
    }

    /**
     * Looks up every child by id once, at construction, so binding only sets properties. The casts
     * assume the layout uses these view types.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private TextView mTvTag;
        private ImageView mIvSpeedTag;
        private TextView mTvGameBtType;
        private TextView mTvGameName;
        private FlexboxLayout mFlexBoxLayout;

        private LinearLayout mLlGameDiscount;
        private TextView mTvGameSize;
        private View mViewMidLine;
        private TextView mTvGameType;
        private LinearLayout mLlGameTagContainer;
        private TextView mTvGameIntro;

        private ImageView mIvCoupon;
        private TextView mTvGameDetail;
        private View mViewBottomLine;


        public ViewHolder(View itemView) {
            super(itemView);
            mLlRootview = (LinearLayout) itemView.findViewById(R.id.ll_rootview);
            mGameIconIV = (ImageView) itemView.findViewById(R.id.iv_game_icon);

            mIvSpeedTag = (ImageView) itemView.findViewById(R.id.iv_speed_tag);
            mTvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
            mTvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            mTvGameBtType = (TextView) itemView.findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = itemView.findViewById(R.id.flex_layout);

            mLlGameDiscount = (LinearLayout) itemView.findViewById(R.id.ll_game_discount);
            mTvGameSize = (TextView) itemView.findViewById(R.id.tv_game_size);
            mViewMidLine = (View) itemView.findViewById(R.id.view_mid_line);
            mTvGameType = (TextView) itemView.findViewById(R.id.tv_game_type);
            mLlGameTagContainer = (LinearLayout) itemView.findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = (TextView) itemView.findViewById(R.id.tv_game_intro);

            mTvGameDetail = (TextView) itemView.findViewById(R.id.tv_game_detail);
            mViewBottomLine = (View) itemView.findViewById(R.id.view_bottom_line);

            mIvCoupon = (ImageView) itemView.findViewById(R.id.iv_coupon);

        }
    }


}
