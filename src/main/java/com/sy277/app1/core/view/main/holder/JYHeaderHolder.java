/*
 * Binds a JYVo as a horizontally scrolling strip: onBindViewHolder gives the binding's
 * RecyclerView a horizontal LinearLayoutManager and a BaseRecyclerAdapter that maps
 * TradeGoodInfoVo rows to JYItemDetailHolder, then loads the item's data into it. Each card's
 * sizing, content and click handling live in JYItemDetailHolder.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.databinding.RecommendHeaderJyBinding;
import com.sy277.app1.model.main.recommend.JYVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JYHeaderHolder extends AbsItemHolder<JYVo, JYHeaderHolder.VHolder> {
    public JYHeaderHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull JYVo item) {
        RecommendHeaderJyBinding bd = holder.getBd();
        if(bd!=null){
            RecyclerView rlv = bd.rlv;
            rlv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // A new adapter is built and attached on every bind, so rows from a previously bound
            // JYVo are dropped rather than added to.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder()
                    .bind(TradeGoodInfoVo.class, new JYItemDetailHolder(mContext))
                    .build();
            RecyclerView rlv1 = bd.rlv;
            rlv1.setAdapter(adapter);
            // Rows are added after the adapter is attached, in the order getData returns them.
            adapter.addAllData(item.getData());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_header_jy;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendHeaderJyBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // The binding is null for a null view, and the null check in onBindViewHolder then
            // skips building the strip.
            bd = (itemView != null ? RecommendHeaderJyBinding.bind(itemView) : null);
        }

        @Nullable
        public final RecommendHeaderJyBinding getBd() {
            return bd;
        }

    }

}
