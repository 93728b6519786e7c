/*
 * List item holder that draws a blank spacer: the bound BlankDataVo is not read, and each bind
 * sets the blank view to full width and a fixed 120 dp height.
 */
package com.sy277.app.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.BlankDataVo;
import com.sy277.app.core.util.ScreenUtils;

public class BlankItemHolder extends AbsItemHolder<BlankDataVo, BlankItemHolder.ViewHolder> {

    public BlankItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yyw_item_blank_view_holder;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BlankDataVo data) {
        // Converts 120 dp to pixels; at density 2.0 this gives 240 px, and the int cast truncates
        // any fraction.
        int bh = (int) (ScreenUtils.getDensity(mContext) * 120.0F);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, bh);
        // Creates fresh FrameLayout params on each bind, which requires blank_view's parent to be
        // a FrameLayout.
        holder.mViewBlank.setLayoutParams(layoutParams);
    }

    public class ViewHolder extends AbsHolder {
        private View mViewBlank;

        public ViewHolder(View view) {
            super(view);
            // Looks up the spacer in the inflated item layout.
            mViewBlank = findViewById(R.id.blank_view);
        }
    }
}
