/*
 * Shows an empty-list placeholder row from adapter_nodata, taking its image resource id from each
 * EmptyDataVo and keeping the hint text hidden.
 */
package com.sy277.app.adapter.abs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

import java.util.List;

public class EmptyAdapter extends AbsAdapter<EmptyDataVo> {

    public EmptyAdapter(Context content, List data) {
        super(content, data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_nodata;
    }

    @Override
    public AbsAdapter.AbsViewHolder createViewHolder(View item) {
        return new EmptyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, EmptyDataVo bean, int position) {

        EmptyViewHolder h = (EmptyViewHolder) holder;
        // The hint is hidden on every bind, and nothing in this adapter makes it visible again.
        h.hintText.setVisibility(View.GONE);
        // Any exception from reading the bean or setting the image is printed and swallowed, so
        // the icon keeps whatever image it already had.
        try {
            h.icon.setImageResource(bean.getEmptyResourceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class EmptyViewHolder extends AbsViewHolder {

        private ImageView icon;
        private TextView hintText;

        public EmptyViewHolder(View item) {
            super(item);
            icon = findViewById(R.id.img_nodatalist);
            hintText = findViewById(R.id.text_empty_hint);

        }
    }
}
