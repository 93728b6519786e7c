/*
 * Binds one search-result row for an activity entry: an icon, a title with the search keyword
 * highlighted, a date line, and a divider that is hidden on the last row. It relies on position,
 * listSize, mContext and _mFragment from BaseItemHolder. A tap opens the entry's URL in
 * BrowserActivity. When the host fragment is a GameSearchFragment, the tap also passes a
 * SearchHistoryRecord built from the entry's game fields.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Typeface;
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
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.data.db.history.SearchHistoryRecord;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.search.SearchActiveVo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameSearchActiveItemHolder extends BaseItemHolder<SearchActiveVo, GameSearchActiveItemHolder.ViewHolder> {
    /**
     * Starts at 1.0 and is replaced in the constructor by the density of the holder's context.
     */
    private float density = 1.0f;

    public GameSearchActiveItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getDensity(this.mContext);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull GameSearchActiveItemHolder.ViewHolder holder, @NonNull final SearchActiveVo data) {
        // Both branches set visibility because rows are recycled. Only the row whose position
        // equals listSize - 1 hides its divider.
        if (position == listSize - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
        ImageLoader.load(this.mContext, data.getGameicon(), holder.mIvSearch);
        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color._general));
        String key = data.getValue();
        // Only the first occurrence of the key in the title is colored and made bold. For example,
        // title "Abc Game" with key "Game" gives index 4 and end 8. An empty key, an empty title,
        // or a key that is not found shows the plain title.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(data.getTitle())) {
            int index = data.getTitle().indexOf(key);
            if (index != -1) {
                int end = index + key.length();
                SpannableString spannedString = new SpannableString(data.getTitle());
                spannedString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color._277next)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannedString.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.mTvGameName.setText(spannedString);
            } else {
                holder.mTvGameName.setText(data.getTitle());
            }
        } else {
            holder.mTvGameName.setText(data.getTitle());
        }
        // The formatter is built on each bind and uses the default locale and time zone, so the
        // same timestamp can show a different day on another device.
        SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd");
        long begintime = data.getBegintime();
        long endtime = data.getEndtime();
        // getBegintime() wins over getEndtime(). Each value is taken as seconds and multiplied by
        // 1000 for Date, so 1000 becomes 1,000,000 ms. When neither is positive, the str_ydzc
        // string is shown alone.
        if (begintime > 0L) {
            String begintimeStr = timestampFormat.format(new Date(begintime * 1000));
            holder.mTvFabuTime.setText(getS(R.string.str_ksysj) + begintimeStr);
        } else if (endtime > 0L) {
            String endtimeStr = timestampFormat.format(new Date(endtime * 1000));
            holder.mTvFabuTime.setText(getS(R.string.str_jssj) + endtimeStr);
        } else {
            holder.mTvFabuTime.setText(getS(R.string.str_ydzc));
        }
        // The listener is rebuilt on every bind so that it captures the current data.
        holder.mLlItem.setOnClickListener(view -> {
            openSearchItem(data,view);
        });
    }

    /**
     * Does nothing while no fragment is attached. The browser is opened first. The history record
     * is filled only for a GameSearchFragment host, from getGameid(), getGame_type() and
     * getGamename().
     */
    private void openSearchItem(SearchActiveVo vo, View view) {
        if (_mFragment != null) {
            BrowserActivity.newInstance(_mFragment.getActivity(), vo.getUrl());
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
        return R.layout.item_search_active;
    }

    /**
     * A non-static inner class that looks up its five views once per row view, so binding never
     * searches the view tree.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlItem;
        private ImageView mIvSearch;
        private TextView mTvGameName;
        private View mViewLine;
        private TextView mTvFabuTime;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlItem = (LinearLayout) findViewById(R.id.ll_item);
            mIvSearch = (ImageView) findViewById(R.id.iv_search);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mViewLine = findViewById(R.id.view_line);
            mTvFabuTime = (TextView) findViewById(R.id.tv_fabu_time);
        }
    }
}
