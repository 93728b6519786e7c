/*
 * Binds one search-result row for a game server: a type tag with a colored rounded background, the
 * icon, a start-time label worded by how many days away it is, the game name with the keyword
 * highlighted, and an outlined second tag. It relies on position, listSize, mContext and
 * _mFragment from BaseItemHolder. Sizes are scaled by the density cached in the constructor. A tap
 * opens the game detail and, when the host is a GameSearchFragment, hands it a SearchHistoryRecord
 * for the game.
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
import com.sy277.app.utils.DateUtils;
import com.sy277.app1.model.search.SearchServerVo;

public class GameSearchServerItemHolder extends BaseItemHolder<SearchServerVo, GameSearchServerItemHolder.ViewHolder> {
    /**
     * Screen density taken from the holder's context in the constructor. It scales the corner
     * radii and the stroke width.
     */
    private float density = 1.0f;

    public GameSearchServerItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getDensity(this.mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull GameSearchServerItemHolder.ViewHolder holder, @NonNull final SearchServerVo data) {
        // Set in both branches because rows are recycled. Only position listSize - 1 hides the
        // divider.
        if (position == listSize - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
        // A new drawable on each bind keeps rows from sharing one background. A radius of 9 at
        // density 3.0 is 27px.
        GradientDrawable gradientDrawable_tag1 = new GradientDrawable();
        gradientDrawable_tag1.setCornerRadius(9.0F * density);
        holder.mTvGameTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Types 1 to 4 map to a label and a color, and 3 and 4 share a color. Any other type sets
        // neither.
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
        // getServer_begintime() is treated as seconds. Multiplying by 1000L keeps the product in
        // long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 ms without overflow.
        long serverTime = data.getServer_begintime() * 1000L;
        // An offset of 0 uses the str_jt prefix with HH:mm, and an offset of 1 uses the str_mt
        // prefix. Every other offset, including negative ones, uses the str_hd pattern followed by
        // "-HH:mm". Each prefix goes into the format pattern itself.
        int dayDiff = DateUtils.getDayOffset(serverTime);
        if (dayDiff == 0) {
            String timeStr = DateUtils.formatTime(serverTime, getS(R.string.str_jt) + "HH:mm");
            holder.mTvGameTime.setText(timeStr);
        } else if (dayDiff == 1) {
            String timeStr = DateUtils.formatTime(serverTime, getS(R.string.str_mt) + "HH:mm");
            holder.mTvGameTime.setText(timeStr);
        } else {
            String timeStr = DateUtils.formatTime(serverTime, getS(R.string.str_hd) + "-HH:mm");
            holder.mTvGameTime.setText(timeStr);
        }
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color._general));
        String key = data.getValue();
        // Only the first match of the key is highlighted with color and bold. An empty key, an
        // empty name, or no match shows the plain name.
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

        // Shape 0 is GradientDrawable.RECTANGLE with an 11-unit radius. The stroke width is cast
        // to int, so any density below 2.0 draws no border.
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        gradientDrawable2.setCornerRadius(11.0F * density);
        gradientDrawable2.setColor(Color.WHITE);
        gradientDrawable2.setStroke((int) (0.5 * density), Color.parseColor("#288dff"));
        holder.mTvGameTag2.setBackground(gradientDrawable2);
        holder.mLlItem.setOnClickListener(view -> {
            openServerItem(data,view);
        });
    }

    /**
     * Returns at once when no fragment is attached. Unlike the card row, it writes no MMKV value
     * before calling goGameDetail.
     */
    private void openServerItem(SearchServerVo vo, View view) {
        if (_mFragment != null) {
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
        return R.layout.item_search_server;
    }

    /**
     * Finds the seven row views once per row view so each bind can use them directly.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlItem;
        private ImageView mIvSearch;
        private TextView mTvGameName;
        private TextView mTvGameTag;
        private TextView mTvGameTag2;
        private View mViewLine;
        private TextView mTvGameTime;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlItem = (LinearLayout) findViewById(R.id.ll_item);
            mIvSearch = (ImageView) findViewById(R.id.iv_search);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvGameTag = (TextView) findViewById(R.id.tv_game_tag);
            mTvGameTag2 = (TextView) findViewById(R.id.tv_game_tag2);
            mViewLine = findViewById(R.id.view_line);
            mTvGameTime = (TextView) findViewById(R.id.tv_game_time);
        }
    }
}
