/*
 * Binds a collection header row that shows an image and a back button. createViewHolder wraps the
 * inflated view in VHolder, which binds the view once. onBindViewHolder reuses that binding to
 * wire the back button and load the image from the item's getP() value. Screen density is read
 * once per holder instance and exposed through getDensity.
 */
package com.sy277.app1.core.view.collection;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameCollectionIamgeHeaderBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.game.GameCollectionImageHeaderVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 合集 带背景图片 标题
 */
public final class GameCollectionImageHeaderItemHolder extends AbsItemHolder<GameCollectionImageHeaderVo,
        GameCollectionImageHeaderItemHolder.VHolder> {

    /**
     * Final and set at construction, so it keeps the density seen when this holder was created.
     */
    private final float density= ScreenUtils.getScreenDensity();
    public GameCollectionImageHeaderItemHolder(@Nullable Context context) {
        super(context);
    }

    public final float getDensity() {
        return density;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_collection_iamge_header;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GameCollectionImageHeaderVo item) {
        ItemGameCollectionIamgeHeaderBinding bd = holder.getBd();
        // The binding is null only when VHolder got a null view; the row is then left unbound.
        if (bd != null) {
            bd.iBtnBack.setOnClickListener(view -> {
                // The back button does nothing unless the base class has a fragment set; otherwise
                // it pops that fragment.
                if(_mFragment != null) _mFragment.pop();
            });

            ImageLoader.loadImage(mContext,item.getP(),bd.iv,R.drawable.icon_nohead);
        }
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemGameCollectionIamgeHeaderBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // Binding once here lets every later bind reuse the same view references instead of
            // looking them up again.
            bd = view != null ? ItemGameCollectionIamgeHeaderBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGameCollectionIamgeHeaderBinding getBd() {
            return bd;
        }
    }
}
