/*
 * Binds one TradeGoodInfoVo as a trade card in the horizontal strip built by JYHeaderHolder: it
 * sizes the card to a fraction of the screen width, loads the goods picture, fills in game name,
 * goods title, price and a formatted show time, and opens TransactionGoodDetailFragment for that
 * good on tap. Every value comes straight from the bound item, so the card depends on nothing
 * else.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.databinding.RecommendItemJyDetailBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.ExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JYItemDetailHolder extends AbsItemHolder<TradeGoodInfoVo, JYItemDetailHolder.VHolder> {
    public JYItemDetailHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final TradeGoodInfoVo item) {
        RecommendItemJyDetailBinding bd = holder.getBd();
        if (bd != null) {
            FrameLayout root = bd.getRoot();
            // The width is getScreenWidth() / 2.4. With a screen width of 1080 the card is 450 wide, so about 2.4
            // cards show at once. LinearLayout params are used here.
            root.setLayoutParams(new LinearLayout.LayoutParams((int) ((double) ScreenUtils.getScreenWidth() / 2.4d), ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.loadImage(mContext,item.getGoods_pic(),bd.iv,R.mipmap.default_icon_transparent);
            TextView tvName = bd.tvName;
            tvName.setText(item.getGamename());
            TextView tvDes = bd.tvDes;
            tvDes.setText(item.getGoods_title());
            TextView tvCount = bd.tvCount;
            tvCount.setText(item.getGoods_price());
            TextView tvTime = bd.tvTime;
            // The long literal keeps the product in 64-bit arithmetic, so a show_time of
            // 1,600,000,000 becomes 1,600,000,000,000 without wrapping; parseTime then formats it
            // as yyyy-MM-dd.
            tvTime.setText(ExtKt.parseTime(item.getShow_time() * 1000L, "yyyy-MM-dd"));
            bd.clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The click passes the gid, gameid and goods picture of the item captured at
                    // this bind, which is why item is declared final.
                    FragmentHolderActivity.startFragmentInActivity(mContext,
                            TransactionGoodDetailFragment.newInstance(item.getGid(), item.getGameid(), item.getGoods_pic()));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_jy_detail;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemJyDetailBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // bd stays null for a null view, and onBindViewHolder then leaves the card unbound.
            bd = (itemView != null ? RecommendItemJyDetailBinding.bind(itemView) : null);
        }

        @Nullable
        public final RecommendItemJyDetailBinding getBd() {
            return bd;
        }

    }

}
