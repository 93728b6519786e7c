/*
 * Supplies the header row of a favourite-games list. It names the layout to inflate and wraps the
 * inflated view in a ViewHolder that adds nothing to the base holder. Binding does nothing, so the
 * row shows only what its layout defines and ignores the FavouriteGameHeadVo it receives.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.welfare.FavouriteGameHeadVo;

public class FavouriteGameHeaderItemHolder extends AbsItemHolder<FavouriteGameHeadVo, FavouriteGameHeaderItemHolder.ViewHolder> {
    public FavouriteGameHeaderItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_user_favourite_game_header;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FavouriteGameHeadVo item) {

    }

    public class ViewHolder extends AbsHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
