/*
 * Base for list item holders that turn taps into navigation through the host fragment held in
 * _mFragment. Every helper does nothing, or returns false, while that fragment is null, so a
 * holder not yet tied to a fragment can call them without failing. The two jump helpers build a
 * JumpHelper on the fragment's activity, cast to BaseActivity. The detail helper picks between
 * opening a separate FragmentHolderActivity and pushing onto the current fragment stack, depending
 * on which activity hosts the fragment.
 */
package com.sy277.app.appstore.audit.view.game;

import android.content.Context;

import com.sy277.app.base.BaseActivity;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class AuditGameBaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {
    public AuditGameBaseItemHolder(Context context) {
        super(context);
    }

    /**
     * 审核游戏地址跳转
     */
    protected void appJump(AppBaseJumpInfoBean jumpInfoBean) {
        if(_mFragment!=null) {
            BaseActivity activity = (BaseActivity) _mFragment.getActivity();
            JumpHelper jumpHelper = new JumpHelper(activity);
            jumpHelper.jump(jumpInfoBean);
        }
    }
    /**
     * Wraps the url and its parameters in an AppJumpInfoBean, then takes the same route as the
     * bean overload.
     */
    protected void appJump(String url, AppBaseJumpInfoBean.ParamBean paramBean){
        AppJumpInfoBean jumpInfoBean=new AppJumpInfoBean(url,paramBean);
        if(_mFragment!=null) {
            BaseActivity activity = (BaseActivity) _mFragment.getActivity();
            JumpHelper jumpHelper = new JumpHelper(activity);
            jumpHelper.jump(jumpInfoBean);
        }
    }

    /**
     * Returns false when there is no host fragment, so an unbound holder is treated as logged out.
     * Otherwise it asks the fragment, cast to BaseFragment, through checkAuditLogin.
     */
    protected boolean isAuditLoggedIn(){
        if(_mFragment!=null){
            return ((BaseFragment)_mFragment).checkAuditLogin();
        }
        return false;
    }

    protected void startFragment(BaseFragment fragment){
        if(_mFragment!=null){
            ((SupportFragment)_mFragment).start(fragment);
        }
    }

    /**
     * Chooses how the detail page opens. From MainActivity it goes into a new
     * FragmentHolderActivity, and inside a FragmentHolderActivity it is pushed onto the current
     * stack. Under any other activity, a nested fragment (one with a parent) opens a new activity,
     * while a top-level fragment pushes.
     */
    protected void goGameDetail(int gameId,int gameType) {
        if (_mFragment != null) {
            AuditGameDetailInfoFragment gameDetailFragment = AuditGameDetailInfoFragment.newInstance(gameId,gameType);
            if (_mFragment.getActivity() instanceof MainActivity) {
                FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), gameDetailFragment);
            } else if (_mFragment.getActivity() instanceof FragmentHolderActivity) {
                _mFragment.start(gameDetailFragment);
            } else {
                if (_mFragment.getParentFragment() != null) {
                    FragmentHolderActivity.startFragmentInActivity(_mFragment.getActivity(), gameDetailFragment);
                } else {
                    _mFragment.start(gameDetailFragment);
                }
            }
        }
    }
}
