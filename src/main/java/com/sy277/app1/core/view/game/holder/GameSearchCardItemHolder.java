/*
 * Binds one search-result row for a game's cards: a type tag with a colored rounded background,
 * the icon, the card count, the game name with the search keyword highlighted, and an outlined
 * second tag. It relies on position, listSize, mContext and _mFragment from BaseItemHolder. Sizes
 * are scaled by the density cached in the constructor. A tap stores "card" under
 * GAME_DETAIL_TAB_INDEX in the default MMKV instance before opening the game detail. When the host
 * is a GameSearchFragment, the tap also hands it a SearchHistoryRecord.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.data.db.history.SearchHistoryRecord;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.search.SearchCardVo;
import com.tencent.mmkv.MMKV;

public class GameSearchCardItemHolder extends BaseItemHolder<SearchCardVo, GameSearchCardItemHolder.ViewHolder> {
    /**
     * Converts the dp-like constants for corner radii and stroke width into pixels. It stays 1.0
     * only until the constructor runs.
     */
    private float density = 1.0f;

    public GameSearchCardItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getDensity(this.mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull GameSearchCardItemHolder.ViewHolder holder, @NonNull final SearchCardVo data) {
        // Rows are recycled, so visibility is set in both branches. Only the last row, at listSize
        // - 1, loses its divider.
        if (position == listSize - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
        // A fresh drawable is made on each bind so rows never share one mutable background. A
        // radius of 9 at density 2.0 is 18px.
        GradientDrawable gradientDrawable_tag1 = new GradientDrawable();
        gradientDrawable_tag1.setCornerRadius(9.0F * density);
        holder.mTvGameTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Types 1 to 4 each set a label and a color, and types 3 and 4 share the same color. For
        // any other type no text or color is set here.
        if (data.getGame_type() == 1) {
            holder.mTvGameTag.setText("BT");
            gradientDrawable_tag1.setColor(Color.parseColor("#C485FF"));
        } else if (data.getGame_type() == 2) {
            holder.mTvGameTag.setText(getS(R.string.str_minibt));
            gradientDrawable_tag1.setColor(Color.parseColor("#FF495E"));
        } else if (data.getGame_type() == 3) {
            holder.mTvGameTag.setText("H5");
            gradientDrawable_tag1.setColor(Color.parseColor("#88C3FF"));
        } else if (data.getGame_type() == 4) {
            holder.mTvGameTag.setText(getS(R.string.str_ksyx));
            gradientDrawable_tag1.setColor(Color.parseColor("#88C3FF"));
        }
        holder.mTvGameTag.setBackground(gradientDrawable_tag1);
        ImageLoader.load(this.mContext, data.getGameicon(), holder.mIvSearch);
        // Appending "" turns the count into a String, because TextView.setText(int) would treat a
        // number as a resource id.
        holder.mTvCardCount.setText(data.getCard_num() + "");
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color._general));
        String key = data.getValue();
        // Only the first match of the key in the game name is colored and made bold. Name "Star
        // Quest" with key "Quest" spans 5 to 10. An empty key, an empty name, or no match shows
        // the plain name.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(data.getGamename())) {
            int index = data.getGamename().indexOf(key);
            if (index != -1) {
                int end = index + key.length();
                SpannableString spannedString = new SpannableString(data.getGamename());
                spannedString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color._277next)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannedString.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvGameName.setText(spannedString);
            } else {
                holder.mTvGameName.setText(data.getGamename());
            }
        } else {
            holder.mTvGameName.setText(data.getGamename());
        }

        // Shape 0 is GradientDrawable.RECTANGLE. The stroke width is cast to int, so density 1.5
        // gives 0px and both 2.0 and 3.0 give 1px.
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        gradientDrawable2.setCornerRadius(11.0F * density);
        gradientDrawable2.setColor(Color.WHITE);
        gradientDrawable2.setStroke((int) (0.5 * density), Color.parseColor("#288dff"));
        holder.mTvGameTag2.setBackground(gradientDrawable2);
        holder.mLlItem.setOnClickListener(view -> {
            openCardItem(data,view);
        });
    }

    /**
     * Returns at once when no fragment is attached. The MMKV value is written before goGameDetail
     * is called, and the history record is passed only when the host is a GameSearchFragment.
     */
    private void openCardItem(SearchCardVo vo, View view) {
        if (_mFragment != null) {
            MMKV.defaultMMKV().encode("GAME_DETAIL_TAB_INDEX", "card");
            _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                SearchHistoryRecord record = new SearchHistoryRecord();
                record.setGameId(vo.getGameid());
                record.setGameType(vo.getGame_type());
                record.setGameName(vo.getGamename());
                ((GameSearchFragment) _mFragment).searchGameItemClick(record);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_card;
    }

    /**
     * Looks up the seven row views once per row view. onBindViewHolder reads these fields
     * directly.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlItem;
        private ImageView mIvSearch;
        private TextView mTvGameName;
        private TextView mTvGameTag;
        private TextView mTvGameTag2;
        private View mViewLine;
        private TextView mTvCardCount;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlItem = (LinearLayout) findViewById(R.id.ll_item);
            mIvSearch = (ImageView) findViewById(R.id.iv_search);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvGameTag = (TextView) findViewById(R.id.tv_game_tag);
            mTvGameTag2 = (TextView) findViewById(R.id.tv_game_tag2);
            mViewLine = findViewById(R.id.view_line);
            mTvCardCount = (TextView) findViewById(R.id.tv_card_count);
        }
    }
}
