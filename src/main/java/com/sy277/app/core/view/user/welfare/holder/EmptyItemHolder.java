package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

/**
 * The "nothing here" row of a list: shows the row's picture resource, or its text when the
 * resource is a string; with no resource the layout's own picture stays. The row fills the list,
 * or (layout 2) wraps its content below the row's top padding.
 */
public class EmptyItemHolder extends AbsItemHolder<EmptyDataVo, EmptyItemHolder.ViewHolder> {

    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_nodata;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyDataVo item) {
        boolean wrap = item.getLayout() == EmptyDataVo.LAYOUT_WRAP;
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            lp.height = wrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
        }
        if (wrap) {
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), item.getPaddingTop(),
                    holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        }
        int resId = item.getEmptyResourceId();
        holder.hintText.setVisibility(View.GONE);
        if (resId == 0) {
            return;
        }
        try {
            if ("string".equals(mContext.getResources().getResourceTypeName(resId))) {
                holder.hintText.setText(resId);
                holder.hintText.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setImageResource(resId);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends AbsHolder {
        private final ImageView icon;
        private final TextView hintText;

        public ViewHolder(View view) {
            super(view);
            icon = findViewById(R.id.img_nodatalist);
            hintText = findViewById(R.id.text_empty_hint);
        }
    }
}
