/*
 * Binds a GuideP item's image URL into a one-image list row. The base AbsItemHolder supplies the
 * layout id from getLayoutResId, has createViewHolder wrap the inflated view, and then calls
 * onBindViewHolder for each item. The nested VHolder keeps the view binding it builds, so each
 * bind reuses that binding.
 */
package com.sy277.app1.core.view.game.holder;

import com.sy277.app.R;
import android.content.Context;
import android.view.View;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideImageBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.game.GuideP;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideImageHolder extends AbsItemHolder<GuideP, GuideImageHolder.VHolder> {
    public GuideImageHolder(@NotNull Context context) {
        super(context);
        // This check runs only after super(context), so a null context has already reached the
        // base constructor when it throws.
        Intrinsics.checkNotNullParameter(context, "c");
    }


    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GuideP item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemGuideImageBinding b = holder.getB();
        // A holder built from a null view has no binding, so the row is left untouched.
        if (b != null) {
            // The banner placeholder resource is passed to ImageLoader together with the URL and
            // the target ImageView.
            ImageLoader.display(mContext, item.getUrl(), b.iv, R.mipmap.img_placeholder_banner);
        }
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new GuideImageHolder.VHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_image;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideImageBinding binding;

        @Nullable
        public final ItemGuideImageBinding getB() {
            return this.binding;
        }

        public VHolder(@Nullable View view) {
            super(view);
            ItemGuideImageBinding bound;
            // bind() is only attempted on a real view. A null view gives a null binding, which
            // onBindViewHolder skips.
            if (view != null) {
                bound = ItemGuideImageBinding.bind(view);
            } else {
                bound = null;
            }

            this.binding = bound;
        }
    }
}
