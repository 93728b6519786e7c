/*
 * Shows a GuideS text paragraph in a single TextView, with four spaces in front so the paragraph
 * starts indented. AbsItemHolder inflates R.layout.item_guide_text, createViewHolder wraps it in
 * VHolder, and onBindViewHolder writes the content through the binding kept there.
 */
package com.sy277.app1.core.view.game.holder;

import com.sy277.app.R;
import android.content.Context;
import android.view.View;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideTextBinding;
import com.sy277.app1.model.game.GuideS;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuidePHolder extends AbsItemHolder<GuideS, GuidePHolder.VHolder> {
    public GuidePHolder(@NotNull Context context) {
        super(context);
        // This runs after super(context), so the base constructor has already received the context
        // when a null one is rejected.
        Intrinsics.checkNotNullParameter(context, "c");
    }

    @Override
    protected void onBindViewHolder(@NotNull GuidePHolder.VHolder holder, @NotNull GuideS item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemGuideTextBinding b = holder.getB();
        if (b != null) {
            // The four spaces are joined in front of whatever getContent returns. For example,
            // "Tip" is shown as "    Tip".
            b.tv.setText("    " + item.getContent());
        }
    }

    @Override
    @NotNull
    public GuidePHolder.VHolder createViewHolder(@Nullable View view) {
        return new GuidePHolder.VHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_text;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideTextBinding binding;

        @Nullable
        public final ItemGuideTextBinding getB() {
            return this.binding;
        }

        public VHolder(@Nullable View view) {
            super(view);
            ItemGuideTextBinding bound;
            // Without a view there is nothing to bind, and the null binding makes onBindViewHolder
            // skip the row.
            if (view != null) {
                bound = ItemGuideTextBinding.bind(view);
            } else {
                bound = null;
            }

            this.binding = bound;
        }
    }
}
