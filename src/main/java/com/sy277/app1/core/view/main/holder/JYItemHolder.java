/*
 * Renders one recommendation block whose JYVo holds a list of TradeGoodInfoVo entries.
 * onBindViewHolder shows them in a horizontal RecyclerView, with each entry drawn by
 * JYItemDetailHolder. It also wires the block's "more" button to open TransactionMainFragment
 * inside FragmentHolderActivity. VHolder owns the view binding that onBindViewHolder reads, and
 * createViewHolder is how the base holder obtains a VHolder.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app.databinding.RecommendItemJyBinding;
import com.sy277.app1.model.main.recommend.JYVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JYItemHolder extends AbsItemHolder<JYVo, JYItemHolder.VHolder> {

    public JYItemHolder(@Nullable Context mContext) {
        super(mContext);
    }

    /**
     * Wraps the row view and its binding; the binding is null only when the view passed in is
     * null.
     */
    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemJyBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            if (itemView != null) {
                bd = RecommendItemJyBinding.bind(itemView);
            } else {
                bd = null;
            }
        }

        @Nullable
        public RecommendItemJyBinding getBd() {
            return bd;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_jy;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View convertView) {
        return new VHolder(convertView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull JYVo item) {
        RecommendItemJyBinding bd = holder.getBd();
        // A null binding means no row view exists, so there is nothing to draw into.
        if (bd == null) {
            return;
        }

        // A fresh layout manager and adapter are set on every bind, so a recycled row does not
        // show the previous item's entries.
        bd.rlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new JYItemDetailHolder(mContext))
                .build();
        bd.rlv.setAdapter(adapter);
        // The adapter built above maps each TradeGoodInfoVo to JYItemDetailHolder; the data is
        // added only after the adapter is attached to the list.
        adapter.addAllData(item.getData());

        bd.tvMore.setOnClickListener(v->{
            FragmentHolderActivity.startFragmentInActivity(mContext, new TransactionMainFragment());
        });
    }
}
