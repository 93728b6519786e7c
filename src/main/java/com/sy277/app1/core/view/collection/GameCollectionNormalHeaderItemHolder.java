/*
 * Binds a collection header row that shows a text title and a back button. VHolder binds the
 * inflated view once in its constructor. onBindViewHolder reads that binding, wires the back
 * button to pop the fragment held by the base class, and sets the title from the item's getP()
 * value. Screen density is read once per holder and exposed through getDensity.
 */
package com.sy277.app1.core.view.collection;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameCollectionNormalHeaderBinding;
import com.sy277.app1.model.game.GameCollectionNormalHeaderVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 合集 标题
 */
public final class GameCollectionNormalHeaderItemHolder extends AbsItemHolder<GameCollectionNormalHeaderVo,
        GameCollectionNormalHeaderItemHolder.VHolder> {

    /**
     * Final and set at construction, so it holds the density seen when this holder was created.
     */
    private final float density= ScreenUtils.getScreenDensity();
    public GameCollectionNormalHeaderItemHolder(@Nullable Context context) {
        super(context);
    }

    public final float getDensity() {
        return density;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_collection_normal_header;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GameCollectionNormalHeaderVo item) {
        ItemGameCollectionNormalHeaderBinding bd = holder.getBd();
        // Null only when VHolder was built from a null view; nothing is bound in that case.
        if (bd != null) {
            bd.iBtnBack.setOnClickListener(view -> {
                // A click is ignored while the base class holds no fragment.
                if(_mFragment != null) _mFragment.pop();
            });
            bd.tvTitle.setText(item.getP());

        }
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemGameCollectionNormalHeaderBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // Binding once per view means each rebind only updates content on the same views.
            bd = view != null ? ItemGameCollectionNormalHeaderBinding.bind(view) : null;
        }

        @Nullable
        public final ItemGameCollectionNormalHeaderBinding getBd() {
            return bd;
        }
    }
}
