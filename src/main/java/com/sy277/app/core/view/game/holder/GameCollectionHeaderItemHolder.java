/*
 * Binds a game collection's header row, one text view that is restyled in code on every bind and
 * then filled with the collection's description.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameCollectionHeaderVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.display.DisplayUtils;

public class GameCollectionHeaderItemHolder extends AbsItemHolder<GameCollectionHeaderVo, GameCollectionHeaderItemHolder.ViewHolder> {
    public GameCollectionHeaderItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_gamecollection_header;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameCollectionHeaderVo data) {
        // Density turns the 12 dp and 6 dp paddings into pixels, truncated; at density 2 that is
        // 24 px on the sides and 12 px top and bottom.
        float density = ScreenUtils.getDensity(mContext);
        holder.mTvText.setPadding((int) (density * 12), (int) (density * 6),
                (int) (density * 12), (int) (density * 6));
        holder.mTvText.setTextColor(ContextCompat.getColor(mContext, R.color.layer_gray_alpha_80));
        holder.mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.mTvText.setGravity(Gravity.CENTER_VERTICAL);

        // The text view is sized to the full screen width in pixels with wrapping height, so the
        // description wraps at the screen edge rather than at its own length.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayUtils.getScreenWidth(mContext),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.mTvText.setLayoutParams(layoutParams);

        holder.mTvText.setText(data.getDescription());
    }

    public class ViewHolder extends AbsHolder {
        private TextView mTvText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once when the holder is created, so each bind only
            // restyles and fills it.
            mTvText = (TextView) findViewById(R.id.tv_text);
        }
    }
}
