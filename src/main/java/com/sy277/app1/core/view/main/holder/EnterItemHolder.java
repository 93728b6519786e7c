/*
 * Binds the recommend feed's row of entry shortcuts: each of five text views gets a click listener
 * that opens a fragment through FragmentHolderActivity. The transaction and game book entries open
 * straight away, while the coupon, task centre and plus entries first ask UserInfoModel whether
 * the user is logged in and open LoginFragment instead when not. The EnterVo itself is never read,
 * so the row depends only on the layout and the login state at tap time.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app.databinding.RecommendItemEnterBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app1.core.view.plus.PlusFragment;
import com.sy277.app1.model.main.recommend.EnterVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnterItemHolder extends AbsItemHolder<EnterVo, EnterItemHolder.VHolder> {
    public EnterItemHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder itemHolder, @NotNull EnterVo item) {
        // The binding is null only when the holder was built from a null view; then no listener is
        // set and taps on the row do nothing.
        RecommendItemEnterBinding bd = itemHolder.getBd();
        if(bd!=null){

            bd.tvAccountDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, new TransactionMainFragment());
                }
            });
            bd.tvGameBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, GameBookFragment.Companion.newInstance(0));
                }
            });
            bd.tvGoodCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Login is checked at tap time, not at bind time, so a user who logs in after
                    // the row was bound reaches the coupon page on the next tap without a rebind.
                    UserInfoModel userInfo = UserInfoModel.getInstance();
                    if (userInfo.isLoggedIn()) {
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                new CouponFragment());
                    } else {
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                new LoginFragment());
                    }
                }
            });
            bd.tvTaskCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Same gate as the coupon entry: a logged-out user is sent to LoginFragment
                    // instead of the task centre.
                    UserInfoModel userInfo = UserInfoModel.getInstance();
                    if (userInfo.isLoggedIn()) {
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                new NewTaskCenterFragment());
                    } else {
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                new LoginFragment());
                    }
                }
            });

            bd.tvPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Third gated entry; LoginFragment opens in place of PlusFragment when logged
                    // out, and nothing here returns the user to the plus page afterwards.
                    UserInfoModel userInfo = UserInfoModel.getInstance();
                    if (userInfo.isLoggedIn()) {
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                new PlusFragment());
                    } else {
                        FragmentHolderActivity.startFragmentInActivity(mContext,
                                new LoginFragment());
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_enter;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemEnterBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // A null itemView leaves bd null, which makes onBindViewHolder skip all the listener
            // wiring.
            bd = (itemView != null ? RecommendItemEnterBinding.bind(itemView) : null);
        }

        @Nullable
        public final RecommendItemEnterBinding getBd() {
            return bd;
        }

    }

}
