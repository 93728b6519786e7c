/*
 * Supplies a search-result list row for SearchEmptyVo items: it names the
 * recycle_search_empty_info layout and wraps the inflated view in a bare ViewHolder, and binding
 * sets nothing, so the row shows only what that layout holds.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app1.model.search.SearchEmptyVo;

public class SearchEmptyHolder extends BaseItemHolder<SearchEmptyVo,SearchEmptyHolder.ViewHolder> {
    public SearchEmptyHolder(Context context) {
        super(context);
    }
    /**
     * No item data is applied, so every SearchEmptyVo renders the same row.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchEmptyVo item) {


    }
    @Override
    public int getLayoutResId() {
        return R.layout.recycle_search_empty_info;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }
    public class ViewHolder extends AbsHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
