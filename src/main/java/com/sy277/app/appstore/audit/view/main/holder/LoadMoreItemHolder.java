/*
 * Renders a row whose click opens the full news list. Each bind attaches a listener to the ll_bg
 * container, and that listener starts a new AuditInformationListFragment through the hosting
 * fragment. The holder reads nothing from the bound LoadMoreVo.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.LoadMoreVo;
import com.sy277.app.appstore.audit.view.information.AuditInformationListFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * 查看更多
 */
public class LoadMoreItemHolder extends AbsItemHolder<LoadMoreVo, LoadMoreItemHolder.ViewHolder> {
    public LoadMoreItemHolder(Context context) {
        super(context);
    }

    private void onLoadMoreClick(View v) {
        // Without a hosting fragment there is nothing to navigate from, so the tap is ignored.
        if (_mFragment != null) {
            _mFragment.start(new AuditInformationListFragment());
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadMoreVo data) {
        holder.container.setOnClickListener(v -> {
            onLoadMoreClick(v);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_main_main_recommends_load_more_item;
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = findViewById(R.id.ll_bg);
        }
    }
}
