/*
 * Renders one exchange record row with the remarks text and the add time formatted as yyyy-MM-dd
 * HH:mm:ss. The adapter inflates item_exchange_record and passes the view to createViewHolder,
 * whose ViewHolder binds it once. onBindViewHolder then fills the two text views through that
 * binding for each record.
 */
package com.sy277.app1.core.view.me;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemExchangeRecordBinding;
import com.sy277.app1.ExtKt;
import com.sy277.app1.model.exchange.ExchangeItemDataVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExchangeRecordHolder
        extends AbsItemHolder<ExchangeItemDataVo, ExchangeRecordHolder.ViewHolder> {

    @NotNull
    @Override
    public ViewHolder createViewHolder(@Nullable View v) {
        // A null view is replaced by an empty View built from mContext, so a ViewHolder is always
        // returned.
        return (v != null) ? new ViewHolder(v) : new ViewHolder(new View(mContext));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_exchange_record;
    }

    protected void onBindViewHolder(@NotNull ViewHolder viewHolder, @NotNull ExchangeItemDataVo exchangeItemDataVo) {
        ItemExchangeRecordBinding b = viewHolder.getB();
        TextView textView = b.t11;
        textView.setText(exchangeItemDataVo.getRemarks());
        TextView textView2 = b.t22;
        // For example, an addtime of 90 becomes 90000 ms, ninety seconds after the epoch, before
        // parseTime formats it.
        Long addtime2 = exchangeItemDataVo.getAddtime();
        // addtime is in seconds; a missing value shows as the epoch
        textView2.setText(ExtKt.parseTime(((addtime2 != null) ? addtime2.longValue() : 0L) * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }

    public ExchangeRecordHolder(@Nullable Context context) {
        super(context);
    }

    public static final class ViewHolder extends AbsHolder {

        @NotNull
        private final ItemExchangeRecordBinding b;

        public ViewHolder(@NotNull View view) {
            super(view);
            // Binding once here lets each rebind reuse the views it found instead of searching the
            // row again.
            ItemExchangeRecordBinding bind = ItemExchangeRecordBinding.bind(view);
            this.b = bind;
        }

        @NotNull
        public final ItemExchangeRecordBinding getB() {
            return this.b;
        }
    }
}
