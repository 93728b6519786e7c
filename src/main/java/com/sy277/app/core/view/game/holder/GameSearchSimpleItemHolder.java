/*
 * Binds one game row of the search results. It loads the icon, highlights the search word in the
 * game name in colour and bold, and shows the genre. A tap runs onItemClick. When the host is
 * GameSearchFragment, onItemClick first builds a SearchHistoryRecord for the game and passes it to
 * searchGameItemClick. Any host then opens the game detail by id and type.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.data.db.history.SearchHistoryRecord;
import com.sy277.app.databinding.ItemSearchGame3Binding;
import com.sy277.app.glide.ImageLoader;

/**
 * Search result row for a game: icon, name with the search word highlighted, and genre. A tap
 * saves the game in the search history (when the host is the search screen) and opens its detail.
 */
public class GameSearchSimpleItemHolder extends AbsItemHolder<GameSimpleInfoVo, GameSearchSimpleItemHolder.ViewHolder> {

    public GameSearchSimpleItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game3;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSimpleInfoVo item) {
        ItemSearchGame3Binding bd = holder.bd;
        ImageLoader.loadGameIcon(mContext, item.getGameicon(), bd.ivSearch);
        // A null name becomes empty, so indexOf below never throws.
        String name = item.getGamename() == null ? "" : item.getGamename();
        String key = item.getSearchValue();
        // Case-sensitive first match: name "Dragon Dragon" with key "Dragon" gives 0, while key
        // "dragon" gives -1 and plain text. A null or empty key also gives -1.
        int index = TextUtils.isEmpty(key) ? -1 : name.indexOf(key);
        if (index != -1) {
            SpannableString span = new SpannableString(name);
            // End is exclusive: index 0 plus a key of length 6 styles characters 0 to 5.
            int end = index + key.length();
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color._277next)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bd.tvGameName.setText(span);
        } else {
            bd.tvGameName.setText(name);
        }
        bd.tvGameType.setText(item.getGenre_str() == null ? "" : item.getGenre_str());
        // Both tag views are hidden on every bind, so a recycled row never shows tags.
        bd.tvGameTag.setVisibility(View.GONE);
        bd.tvGameTag2.setVisibility(View.GONE);
        bd.llItem.setOnClickListener(v -> onItemClick(item));
    }

    private void onItemClick(GameSimpleInfoVo item) {
        // With no host, a tap does nothing, not even the history record.
        if (_mFragment == null) return;
        if (_mFragment instanceof GameSearchFragment) {
            SearchHistoryRecord record = new SearchHistoryRecord();
            record.setGameId(item.getGameid());
            record.setGameType(item.getGame_type());
            record.setName(item.getGamename());
            ((GameSearchFragment) _mFragment).searchGameItemClick(record);
        }
        // The detail screen opens for every host, not only the search screen.
        _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
    }

    public class ViewHolder extends AbsHolder {
        private final ItemSearchGame3Binding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemSearchGame3Binding.bind(itemView);
        }
    }
}
