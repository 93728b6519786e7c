/*
 * Binds each StoreGameItem into a row built from the given layout: the item's title and
 * description go into two text views, and Glide loads its image URL into the icon view.
 */
package com.sy277.app.appstore.store;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.databinding.StoreItemGameBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreHomeAdapter extends BaseQuickAdapter<StoreGameItem, BaseViewHolder> {

    public StoreHomeAdapter(int layoutResId, @NotNull List<StoreGameItem> data, @Nullable StoreHomeFragment fragment) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable StoreGameItem item) {
        // A null item leaves the row's views unchanged.
        if (item == null) return;
        // The binding is made from the holder's existing item view on each call, so a recycled row
        // is rebound rather than inflated again.
        StoreItemGameBinding gameBinding = StoreItemGameBinding.bind(helper.itemView);
        TextView gamename = gameBinding.gamename;
        String title = item.getTitle();
        // A null title, URL or description is replaced with an empty string before use.
        if (title == null) title = "";
        gamename.setText(title);
        RequestManager requestManager = Glide.with(mContext);
        String imageUrl = item.getImageUrl();
        if (imageUrl == null) imageUrl = "";
        requestManager.load(imageUrl).into(gameBinding.icon);
        TextView gameDes = gameBinding.gameDes;
        String description = item.getDescription();
        if (description == null) description = "";
        gameDes.setText(description);
    }
}
