/*
 * Adapts a list of RecommendLimitDiscountGameItem for BaseQuickAdapter, drawing each game's icon,
 * name and discount into the recommend_limit_discount_item layout. Each field falls back when it
 * is null or the item itself is null: an empty icon URL, an empty name, and a "10.0" discount.
 */
package com.sy277.app1.core.view.main.holder;

import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;
import com.sy277.app.databinding.RecommendLimitDiscountItemBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.RecommendLimitDiscountGameItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitDiscountAdapter extends BaseQuickAdapter<RecommendLimitDiscountGameItem, BaseViewHolder> {

    public LimitDiscountAdapter(@NotNull List<RecommendLimitDiscountGameItem> d) {
        super(R.layout.recommend_limit_discount_item, d);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable RecommendLimitDiscountGameItem item) {
        // The binding is built from the recycled item view on every convert call rather than being
        // kept in the holder.
        RecommendLimitDiscountItemBinding binding = RecommendLimitDiscountItemBinding.bind(helper.itemView);

        ImageLoader.loadImage(mContext,item!=null&&item.getGameicon()!=null?item.getGameicon():"",binding.iv);

        binding.tvName.setText(item!=null&&item.getGamename()!=null?item.getGamename():"");

        // Only is_flash equal to 1 counts as a flash sale; null or any other value takes the plain
        // branch. Example: flash_discount "3.5" and discount "5" show 3.5折, with 5折 in the second
        // view.
        if(item!=null&&item.is_flash()!=null&&item.is_flash() == 1){
            binding.tvd1.setText((item!=null&&item.getFlash_discount()!=null?
                    item.getFlash_discount():"10.0")+"折");

            binding.tvd2.setText((item!=null&&item.getDiscount()!=null?
                    item.getDiscount():"10.0")+"折");
            binding.tvd2.setVisibility(View.VISIBLE);
        }else{
            binding.tvd1.setText((item!=null&&item.getDiscount()!=null?
                    item.getDiscount():"10.0")+"折");

            binding.tvd2.setVisibility(View.GONE);
        }
        // The strike-through is applied whether or not tvd2 is visible, so whenever it is shown it
        // reads as the crossed-out regular discount.
        binding.tvd2.setPaintFlags(binding.tvd2.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
