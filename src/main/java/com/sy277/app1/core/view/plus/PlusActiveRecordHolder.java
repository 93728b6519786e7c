/*
 * Binds one lottery history record into a list row. The holder type supplies the layout id and a
 * view-holder factory, and each bind writes the record's formatted add time and its remarks into
 * two text views of the row's view binding.
 */
package com.sy277.app1.core.view.plus;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemPlusActiveRecordBinding;
import com.sy277.app1.ExtKt;
import com.sy277.app1.model.plus.LotteryHistoryDataVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlusActiveRecordHolder  extends AbsItemHolder<LotteryHistoryDataVo, PlusActiveRecordHolder.VHolder> {
    public PlusActiveRecordHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View root){
        return new VHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NotNull PlusActiveRecordHolder.VHolder vHolder, @NotNull LotteryHistoryDataVo item){
        // The binding is null only when the view holder was built from a null view; in that case
        // the row is left untouched.
        ItemPlusActiveRecordBinding bd = vHolder.getBd();
        if(bd != null){
            TextView textView = bd.tv1;
            Long addtime = item.getAddtime();
            long time;
            // A null addtime is treated as 0, so the row still gets a formatted time instead of
            // failing.
            if(addtime != null){
                time = addtime.longValue();
            }else{
                time = 0L;
            }

            // addtime is multiplied by 1000 before parseTime, so a stored value of 5 is passed as
            // 5000; the pattern formats it from year down to seconds.
            textView.setText(ExtKt.parseTime(time * 1000L,"yyyy-MM-dd HH:mm:ss"));
            textView = bd.tv2;
            String remarks = item.getRemarks();
            String text = remarks;
            // Null remarks become an empty string, so setText always replaces whatever text the
            // row showed before.
            if(remarks == null){
                text = "";
            }

            textView.setText(text);
        }

    }

    public int getLayoutResId(){
        return R.layout.item_plus_active_record;
    }

    public static final class VHolder extends AbsHolder{
        @Nullable
        private final ItemPlusActiveRecordBinding bd;

        /**
         * The binding is made once here and kept, so each bind reuses the same view references; a
         * null view yields a null binding, which onBindViewHolder checks.
         */
        public VHolder(@Nullable View view){
            super(view);
            ItemPlusActiveRecordBinding binding;
            if(view != null){
                binding = ItemPlusActiveRecordBinding.bind(view);
            }else{
                binding = null;
            }

            this.bd = binding;
        }

        @Nullable
        public final ItemPlusActiveRecordBinding getBd(){
            return this.bd;
        }
    }
}
