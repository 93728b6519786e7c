/*
 * Keeps the profile rows in step with UserInfoModel. setUserViews redraws everything from the kept
 * user data. It runs at start, on every USER_INFO event on the LiveBus, and when the bind-phone
 * screen returns OK. Nickname and avatar changes go to UserViewModel, and their shared callback
 * asks for fresh user data, which then reaches the page through that event. The avatar flow spans
 * calls: showPortraitPick sets the target file, and onActivityResult uploads that file when the
 * crop request returns OK.
 */
package com.sy277.app.core.view.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mvvm.event.LiveBus;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.databinding.FragmentUserInfoBinding;
import com.sy277.app.databinding.LayoutDialogNicknameEditBinding;
import com.sy277.app.databinding.LayoutDialogUserPortraitPickBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.NumberFormatUtil;

import java.io.File;

/**
 * 个人信息: the logged-in user's portrait, account, nickname, bound mobile and real name. The
 * portrait (album or camera, cropped) and the nickname can be changed here; the mobile, password
 * and real name rows open their screens; logout asks first. The page follows every change of the
 * kept user data.
 */
public class UserInfoFragment extends BaseFragment<UserViewModel> implements View.OnClickListener {

    /**
     * Request code checked in onActivityResult; only an OK result with this code starts the avatar
     * upload.
     */
    private static final int REQUEST_CROP = 2000;
    /**
     * Request code for the bind-phone screen; its OK result redraws the rows.
     */
    private static final int REQUEST_BIND_PHONE = 2001;

    private FragmentUserInfoBinding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bd = FragmentUserInfoBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_user_info));
        // Hides three views the layout has but this page does not use.
        bd.btnRedPacket.setVisibility(View.GONE);
        bd.tvTest.setVisibility(View.GONE);
        bd.tvUnSave.setVisibility(View.GONE);
        bd.llUserPortrait.setOnClickListener(this);
        bd.llUserNickname.setOnClickListener(this);
        bd.llBindPhone.setOnClickListener(this);
        bd.llModify.setOnClickListener(this);
        bd.llRealNameSystem.setOnClickListener(this);
        bd.btnLogout.setOnClickListener(this);

        // Observing with the view lifecycle owner ends the updates once the view is gone. Any
        // event redraws from UserInfoModel; the value it carries is not read.
        LiveBus.getInstance().getLiveData(StateEventKeys.USER_INFO, UserInfoVo.DataBean.class)
                .observe(getViewLifecycleOwner(), user -> setUserViews());
        // Draws the kept data at once, then, when logged in, asks for fresh data, which arrives
        // through the observer above.
        setUserViews();
        if (mViewModel != null && UserInfoModel.getInstance().isLogin()) {
            mViewModel.refreshUserData();
        }
    }

    private void setUserViews() {
        if (bd == null) return;
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // With no kept user data the rows keep their layout defaults.
        if (user == null) {
            return;
        }
        ImageLoader.loadAvatar(_mActivity, user.getUser_icon(), bd.ivUserPortrait, R.mipmap.ic_user_login);
        bd.tvUserAccount.setText(user.getUsername());
        bd.tvUserNickname.setText(user.getUser_nickname());
        bd.tvBindPhone.setText(TextUtils.isEmpty(user.getMobile()) ? getS(R.string.nobinding) : user.getMobile());
        // Certified needs both a real name and an ID number; with only one of them, the row reads
        // as not bound and keeps its arrow.
        boolean certified = !TextUtils.isEmpty(user.getReal_name()) && !TextUtils.isEmpty(user.getIdcard());
        if (certified) {
            // Both values go through NumberFormatUtil before display, joined by a comma.
            bd.tvRealNameSystem.setText(NumberFormatUtil.formatRealName(user.getReal_name()) + "," + NumberFormatUtil.formatIdCard(user.getIdcard()));
            bd.ivArrowRealNameSystem.setVisibility(View.GONE);
        } else {
            bd.tvRealNameSystem.setText(getS(R.string.nobinding));
            bd.ivArrowRealNameSystem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every row needs user data; without it a click only calls checkLogin.
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        if (user == null) {
            checkLogin();
            return;
        }
        if (v == bd.llUserPortrait) {
            showPortraitPick();
        } else if (v == bd.llUserNickname) {
            showNicknameEdit(user.getUser_nickname());
        } else if (v == bd.llBindPhone) {
            // A non-empty mobile opens BindPhoneFragment in unbind mode with that number; an empty
            // one opens it in bind mode.
            boolean bound = !TextUtils.isEmpty(user.getMobile());
            startForResult(BindPhoneFragment.newInstance(bound, user.getMobile()), REQUEST_BIND_PHONE);
        } else if (v == bd.llModify) {
            // The password is changed with a code sent to the bound mobile.
            if (TextUtils.isEmpty(user.getMobile())) {
                ToastUtils.show(_mActivity, getS(R.string.audit_no_bindphone));
            } else {
                start(ModifyPasswordFragment.newInstance());
            }
        } else if (v == bd.llRealNameSystem) {
            // Same two-field test as setUserViews: a missing name or ID opens the certification
            // screen with the prompt text, otherwise it opens with the stored name and ID.
            if (TextUtils.isEmpty(user.getReal_name()) || TextUtils.isEmpty(user.getIdcard())) {
                start(CertificationFragment.newInstance(getS(R.string.certification_tips_to_action)));
            } else {
                start(CertificationFragment.newInstance(user.getReal_name(), user.getIdcard()));
            }
        } else if (v == bd.btnLogout) {
            new AlertDialog.Builder(_mActivity)
                    .setTitle(getS(R.string.remind_me))
                    .setMessage(getS(R.string.audit_sure_logout))
                    .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                        // Logout clears the kept login through UserInfoModel, then leaves this
                        // page.
                        dialog.dismiss();
                        UserInfoModel.getInstance().logout();
                        pop();
                    })
                    .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                    .create().show();
        }
    }

    /**
     * Album or camera; the picture is cropped into the avatar file, which is then uploaded.
     */
    private void showPortraitPick() {
        LayoutDialogUserPortraitPickBinding pick = LayoutDialogUserPortraitPickBinding.inflate(LayoutInflater.from(_mActivity));
        CenterDialog dialog = new CenterDialog(_mActivity, pick.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The target file is set before either choice, in the app's external cache dir, and every
        // pick uses the same path.
        setFileAvatar(new File(_mActivity.getExternalCacheDir(), "user_portrait.jpg"));
        pick.tvAlbum.setOnClickListener(v -> {
            dialog.dismiss();
            album();
        });
        pick.tvCamera.setOnClickListener(v -> {
            dialog.dismiss();
            camera();
        });
        pick.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showNicknameEdit(String nickname) {
        LayoutDialogNicknameEditBinding edit = LayoutDialogNicknameEditBinding.inflate(LayoutInflater.from(_mActivity));
        edit.etNickName.setText(nickname);
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.nickname))
                .setView(edit.getRoot())
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    // Text empty after trimming gives a warning; the nickname request is sent only
                    // for non-blank text.
                    String value = edit.etNickName.getText() == null ? "" : edit.etNickName.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showWarning(_mActivity, getS(R.string.nickname));
                        return;
                    }
                    dialog.dismiss();
                    modifyNickname(value);
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Shared by the nickname and avatar changes: on success it asks the view model for fresh user
     * data instead of editing the rows itself.
     */
    private BaseRequestCallback<BaseVo> userChangeCallback() {
        // The new user data comes back through the user-info channel.
        return new LoadingCallback<>(this, null, getS(R.string.opt_success), () -> mViewModel.refreshUserData());
    }

    private void modifyNickname(String nickname) {
        if (mViewModel == null) return;
        mViewModel.modifyNickname(nickname, userChangeCallback());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The upload needs the cropped file to exist; a missing file or view model skips it
            // without a message.
            File avatar = getFileAvatar();
            if (avatar != null && avatar.exists() && mViewModel != null) {
                mViewModel.uploadUserIcon(avatar, userChangeCallback());
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIND_PHONE && resultCode == RESULT_OK) {
            // BindPhoneFragment has already asked for fresh data; this redraws from what is kept
            // now, and the USER_INFO observer redraws again when the new data arrives.
            setUserViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view; setUserViews returns early while bd is null.
        bd = null;
    }
}
