/*
 * Binds the header row of the rebate list, wiring three text links to screens opened through the
 * owning fragment. Two links open RebateHelpFragment with different arguments: 1 for the study
 * link and 2 for the help link. The record link opens RebateRecordListFragment only after a login
 * check.
 */
package com.sy277.app1.core.holder.rebate;

import android.content.Context;
import android.view.View;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.rebate.RebateHelpFragment;
import com.sy277.app.core.view.rebate.RebateRecordListFragment;
import com.sy277.app.databinding.RebateItemHeaderBinding;
import com.sy277.app1.model.rebate.RebateHeaderVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RebateHeaderHolder extends AbsItemHolder<RebateHeaderVo, RebateHeaderHolder.Holder> {

    /**
     * 游戏折扣
     */
    public RebateHeaderHolder(@Nullable final Context context) {
        super(context);
    }

    @NotNull
    @Override
    public Holder createViewHolder(@NotNull final View view) {
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull final Holder holder,
                                    @NotNull final RebateHeaderVo item) {
        RebateItemHeaderBinding bd = holder.getBd();

        // Every listener calls _mFragment directly, so the fragment must be attached to this
        // holder before any link is tapped.
        bd.tvStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RebateHeaderHolder.this._mFragment.startFragment(RebateHelpFragment.newInstance(1));
            }
        });
        //折扣记录
        bd.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // When checkLogin() returns false, no screen is started here.
                if (RebateHeaderHolder.this._mFragment.checkLogin()) {
                    RebateHeaderHolder.this._mFragment.startFragment(new RebateRecordListFragment());
                }
            }
        });
        bd.tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens the same help screen as the study link, but with argument 2 instead of 1.
                RebateHeaderHolder.this._mFragment.startFragment(RebateHelpFragment.newInstance(2));
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rebate_item_header;
    }

    public static final class Holder extends AbsHolder {
        @NotNull
        private final RebateItemHeaderBinding bd;

        /**
         * The view is bound once when the holder is created and reused on every later bind of this
         * row.
         */
        public Holder(@NotNull final View v) {
            super(v);
            RebateItemHeaderBinding bind = RebateItemHeaderBinding.bind(v);
            this.bd = bind;
        }

        @NotNull
        public final RebateItemHeaderBinding getBd() {
            return this.bd;
        }
    }
}
