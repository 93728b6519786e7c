/*
 * Binds a collection header row whose only view is a tag TextView showing the item's description.
 * All styling is applied on each bind: 12 dp horizontal and 6 dp vertical padding, a light orange
 * background, and the primary color for 12 sp text. The text is centered vertically, and the view
 * is as wide as the screen.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameCollectionHeaderVo;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.display.DisplayUtils;

public class AuditGameCollectionHeaderItemHolder extends AbsItemHolder<AuditGameCollectionHeaderVo, AuditGameCollectionHeaderItemHolder.ViewHolder> {
    public class ViewHolder extends AbsHolder {
        private TextView tag = findViewById(R.id.tag);

        public ViewHolder(View parentView) {
            super(parentView);
        }
    }

    public AuditGameCollectionHeaderItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_header_collection;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameCollectionHeaderVo data) {

        // Density converts dp to pixels; e.g. at 2.0, 12 dp padding is 24 px and 6 dp is 12 px.
        float scale = ScreenUtils.getDensity(mContext);
        holder.tag.setPadding((int) (12 * scale), (int) (6 * scale), (int) (12 * scale), (int) (6 * scale));
        holder.tag.setBackgroundColor(Color.parseColor("#FFF3E6"));
        holder.tag.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        holder.tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.tag.setGravity(Gravity.CENTER_VERTICAL);

        // The width is the full screen width in pixels and the height wraps the text. These are
        // LinearLayout params, matching a tag placed inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.tag.setLayoutParams(layoutParams);
        holder.tag.setText(data.getDescription());
    }
}
