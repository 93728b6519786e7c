/*
 * Shows an invite-friends screen that fetches share data through the view model, fills the invite
 * counts into the bound views, and offers a rule dialog and a share action. initView binds the
 * views before it requests data, because the response callback writes to the binding. A re-login
 * requests the data again. The share link and intro are held in fields that are filled by a
 * successful response and read when the user shares.
 */
package com.sy277.app.core.view.invite;

import android.os.Bundle;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.invite.InviteViewModel;
import com.sy277.app.databinding.FragmentInviteFriendNewBinding;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app1.core.view.invite.InviteDlgHelper;
import com.sy277.app1.utils.ShareUtils;

public class InviteFriendFragment extends BaseFragment<InviteViewModel> {

    /**
     * Assigned in bindView; getInviteData's callback writes into it, so binding has to happen
     * first.
     */
    FragmentInviteFriendNewBinding binding;

    /**
     * Share link and intro text, set only when a response is OK and carries data; share2 joins
     * them into one message.
     */
    private String url;
    private String text;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite_friend_new;
    }

    @Override
    public int getContentResId() {
        return R.id.frame_root_view;
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.INVITE;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.invite_text));
        setTitleBottomLine(8);
        setStatusBar(0);
        bindView();
        getInviteData();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // Requests the data again so the counts and share link match the account that just logged
        // in.
        getInviteData();
    }

    private void bindView() {
        binding = FragmentInviteFriendNewBinding.bind(getRootView());

        binding.tvRule.setOnClickListener(this::showRuleDialog);
        binding.tvShare.setOnClickListener(this::share2);
    }

    private void getInviteData() {
        // With no view model, no request is sent and the fields keep their current values.
        if (mViewModel != null) {
            mViewModel.getShareData(new BaseRequestCallback<InviteDataVo>() {

                @Override
                public void onSuccess(InviteDataVo vo) {
                    if (vo != null) {
                        // A non-OK state shows the server's message, and a null response shows a
                        // generic toast.
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                url = vo.getData().getShare_url();
                                text = vo.getData().getShare_intro();

                                InviteDataVo.InviteInfoBean invite_info = vo.getData().getInvite_info();
                                if (invite_info != null) {

                                    binding.tc.setText(invite_info.getInvite_count());
                                    // The invite count appears twice, once plain in tc and once
                                    // prefixed here, so a count of 3 shows as "x 3".
                                    binding.tc11.setText("x " + invite_info.getInvite_count());
                                    binding.tc22.setText("x " + invite_info.getPay_count_50());
                                }
                            }
                        } else {
                            ToastUtils.show(vo.getMsg());
                        }
                    } else {
                        ToastUtils.show("error");
                    }
                }
            });
        }
    }

    private void showRuleDialog(View view) {
        new InviteDlgHelper().showRule(_mActivity);
    }

    private void share2(View view) {
        // Joins the intro, a full-width period and the link: intro "Join" with url "u" gives
        // "Join。u".
        new ShareUtils().share(_mActivity, text + "。" + url);
    }
}
