/*
 * Adds jump helpers to the item holder base. Each call hands a jump description to a JumpHelper
 * built on the owning fragment's activity, which is cast to BaseActivity.
 */
package com.sy277.app.base.holder;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;

public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {

    public BaseItemHolder(Context context) {
        super(context);
    }

    /**
     * Wraps the target and its parameters into one AppJumpInfoBean before jumping.
     */
    protected void appJump(String jumpTo, AppBaseJumpInfoBean.ParamBean paramBean) {
        AppJumpInfoBean jumpInfoBean = new AppJumpInfoBean(jumpTo, paramBean);
        Fragment fragment = _mFragment;
        // When no fragment was tagged onto the view, the jump is skipped without notice.
        if (fragment != null) {
            JumpHelper jumpHelper = new JumpHelper((BaseActivity) fragment.getActivity());
            jumpHelper.jump(jumpInfoBean);
        }
    }

    protected void appJump(AppBaseJumpInfoBean jumpInfoBean) {
        Fragment fragment = _mFragment;
        if (fragment != null) {
            JumpHelper jumpHelper = new JumpHelper((BaseActivity) fragment.getActivity());
            jumpHelper.jump(jumpInfoBean);
        }
    }

}
