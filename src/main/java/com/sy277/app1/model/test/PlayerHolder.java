/*
 * Renders PlayerUrlVo items with the test_player_url layout. createViewHolder wraps a given view
 * in a VHolder, which binds TestPlayerUrlBinding to that view once when it is built, and
 * onBindViewHolder later reaches the binding through getBd.
 */
package com.sy277.app1.model.test;

import com.sy277.app.R;
import android.content.Context;
import android.view.View;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.databinding.TestPlayerUrlBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerHolder extends BaseItemHolder<PlayerUrlVo, PlayerHolder.VHolder> {
    public PlayerHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull PlayerUrlVo item) {
        holder.getBd();
    }

    @Override
    public int getLayoutResId() {
        // It must match the layout that TestPlayerUrlBinding.bind expects, or bind fails at
        // runtime.
        return R.layout.test_player_url;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final TestPlayerUrlBinding bd;

        /**
         * A null view leaves bd null, so getBd may return null and callers must check before using
         * it.
         */
        public VHolder(@Nullable View view) {
            super(view);
            if (view != null) {
                bd = TestPlayerUrlBinding.bind(view);
            } else {
                bd = null;
            }
        }

        @Nullable
        public final TestPlayerUrlBinding getBd() {
            return bd;
        }
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable android.view.View view) {
       // Passes the view straight through; a null view gives a VHolder without a binding.
       return new VHolder(view);
    }
}
