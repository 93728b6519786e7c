/*
 * Shows the audit-mode account page. The fragment binds its views and fills them from two stores:
 * UserInfoModel supplies avatar, nickname, username and phone, and AuditSession supplies real name
 * and ID card. Taps are wired to password change, phone binding, certification and logout. setData
 * is the one refresh path: it runs once after binding, and again whenever a child screen started
 * with request code 2001 or 2002 returns. The hasBoundPhone flag, written by setBindPhone, gates
 * password change and is handed to the bind-phone screen.
 */
package com.sy277.app.appstore.audit.view.user;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.ModifyPasswordFragment;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.glide.AvatarTransformation;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.NumberFormatUtil;

public class AuditUserMainFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout bindPhoneLayout;
    private TextView bindPhoneText;
    private LinearLayout realNameLayout;
    private TextView realNameText;
    private LinearLayout changePasswordLayout;
    private LinearLayout logoutLayout;
    private Button logoutButton;
    private AppCompatImageView avatarView;
    private TextView nicknameText;
    private TextView usernameText;
    private TextView phoneText;
    private ImageView realNameArrow;
    /**
     * Becomes true only after setBindPhone finds a non-empty mobile; if UserInfoModel has no user,
     * the flag keeps its last value, which starts as false.
     */
    private boolean hasBoundPhone = false;

    @Override
    public int getContentResId() {
        return R.id.content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.audit_user_main;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The page is shown at once because everything below reads from UserInfoModel and
        // AuditSession without a request of its own.
        showSuccess();

        // 设置标题栏
        initActionBackBarAndTitle(getS(R.string.review_person));
        setActionBackBar(R.drawable.ic_back_24dp);
        setTitleBottomLine(View.GONE);
        setTitleColor(ContextCompat.getColor(_mActivity, R.color.audit_app_colorPrimary));

        // bindViews ends by calling setData, so the page is already filled on its first display.
        bindViews();
    }

    /**
     * Looks up each view once and keeps it in a field for setData and onClick. Only bind phone,
     * change password and logout get this fragment as their listener here; the real-name row's
     * listener is set later by setRealNameSystem, because it depends on the certification state.
     */
    private void bindViews() {
        LinearLayout container = (LinearLayout) findViewById(R.id.content);
        avatarView = (AppCompatImageView) findViewById(R.id.avatar_container);
        LinearLayout infoContainer = (LinearLayout) findViewById(R.id.info_container);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        usernameText = (TextView) findViewById(R.id.tv_username);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        logoutLayout = (LinearLayout) findViewById(R.id.logout_container);
        bindPhoneLayout = (LinearLayout) findViewById(R.id.bind_phone_container);
        bindPhoneText = (TextView) findViewById(R.id.tv_bind_phone);
        realNameLayout = (LinearLayout) findViewById(R.id.real_name_container);
        realNameText = (TextView) findViewById(R.id.tv_real_name_status);
        realNameArrow = (ImageView) findViewById(R.id.iv_arrow_real_name);
        changePasswordLayout = (LinearLayout) findViewById(R.id.change_password_container);
        logoutButton = (Button) findViewById(R.id.btn_logout);

        bindPhoneLayout.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);

        GradientDrawable logoutBgDrawable = new GradientDrawable();
        // Both drawables use a 20 dp corner radius, computed as 20 * density (for example 40 px at
        // density 2.0); the button is white and sits on a container in the primary colour.
        logoutBgDrawable.setCornerRadius(20 * density);
        logoutBgDrawable.setColor(Color.parseColor("#FFFFFF"));
        logoutButton.setBackground(logoutBgDrawable);

        GradientDrawable logutContainerBgDrawable = new GradientDrawable();
        logutContainerBgDrawable.setCornerRadius(20 * density);
        logutContainerBgDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.audit_app_colorPrimary));
        logoutLayout.setBackground(logutContainerBgDrawable);

        logoutButton.setOnClickListener(this);

        // Runs last because it writes into the fields looked up above.
        setData();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_logout) {
            userLogout();
        } else if (viewId == R.id.change_password_container) {
            // Password change opens only when a phone is bound; otherwise a toast explains why it
            // is blocked.
            if (hasBoundPhone) {
                start(ModifyPasswordFragment.newInstance());
            } else {
                ToastUtils.show(_mActivity, getS(R.string.audit_no_bindphone));
            }

        } else if (viewId == R.id.bind_phone_container) {
            // Passes the binding state and the text currently shown in phoneText, which
            // setUserInfo built as a label plus the number or placeholder. Request code 2001 is
            // matched in onFragmentResult.
            startForResult(AuditBindPhoneFragment.newInstance(hasBoundPhone, phoneText.getText().toString()), 2001);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 2001 comes from the bind-phone screen and 2002 from certification. resultCode is not
        // checked, so the page refreshes whatever result the child set.
        if (requestCode == 2001 || requestCode == 2002) {
            setData();
        }
    }

    /**
     * 用户退出登录
     */
    private void userLogout() {
        // Asks for confirmation first. Only the positive button logs out through UserInfoModel and
        // pops this page; the negative button just closes the dialog.
        new AlertDialog.Builder(_mActivity).setTitle(getS(R.string.remind_me)).setMessage(getS(R.string.audit_sure_logout)).setPositiveButton(getS(R.string.ok), (dialog, which) -> {
            dialog.dismiss();

            // 退出登录
            UserInfoModel.getInstance().logout();

            pop();
        }).setNegativeButton(getS(R.string.N2UIkit_Button_CheckTitle), (dialog, which) -> dialog.dismiss()).create().show();
    }


    /**
     * Each call rewrites the texts from the stores, so repeated calls after child screens return
     * simply redisplay the current values.
     */
    private void setData() {
        setUserInfo();
        setBindPhone();
        setRealNameSystem();
    }

    private void setBindPhone() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // When there is no user nothing changes, and that includes hasBoundPhone.
        if (user != null) {
            String mobile = user.getMobile();
            if (!TextUtils.isEmpty(mobile)) {
                bindPhoneText.setText(mobile);
                hasBoundPhone = true;
            } else {
                bindPhoneText.setText(getS(R.string.nobinding));
                hasBoundPhone = false;
            }
        }
    }

    private void setRealNameSystem() {
        LhhUserInfoVo.DataBean user = AuditSession.getInstance().getUserInfo();
        if (user != null) {
            String realName = user.getReal_name();
            String idCard = user.getIdcard();
            // The row counts as verified only when both real name and ID card are non-empty. It
            // then shows the formatted pair as "name,idcard", hides the arrow and removes the
            // click listener, so certification can't be reopened.
            if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard)) {
                realName = NumberFormatUtil.formatRealName(realName);
                idCard = NumberFormatUtil.formatIdCard(idCard);
                realNameText.setText(realName + "," + idCard);
                realNameArrow.setVisibility(View.GONE);
                realNameLayout.setOnClickListener(null);
            } else {
                realNameText.setText(getS(R.string.nobinding));
                realNameArrow.setVisibility(View.VISIBLE);

                // These copies are needed because realName and idCard are reassigned in the other
                // branch, so they are not effectively final for the lambda. One of the two may
                // still hold a value, which is passed on to AuditCertificationFragment.
                String finalRealName = realName;
                String finalIdCard = idCard;
                realNameLayout.setOnClickListener(v -> {
                    startCertification(finalRealName, finalIdCard, v);
                });
            }

        }
    }

    private void startCertification(String finalRealName, String finalIdCard, View v) {
        // Request code 2002 makes onFragmentResult rerun setData when certification returns.
        startForResult(AuditCertificationFragment.newInstance(finalRealName, finalIdCard), 2002);
    }

    /**
     * Fills the avatar, nickname, username and phone label from UserInfoModel. The avatar goes
     * through AvatarTransformation with density * 3 px, for example 6 px at density 2.0.
     */
    private void setUserInfo() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // Returns early when there is no user, leaving whatever texts were set before.
        if (user == null) {
            return;
        }

        // 头像
        Glide.with(_mActivity)
                .asBitmap()
                .load(user.getUser_icon())
                .transform(new AvatarTransformation(_mActivity, (int) (ScreenUtils.getDensity(_mActivity) * 3.0f)))
                .into(avatarView);

        // 昵称
        nicknameText.setText(getS(R.string.audit_nickname) + user.getUser_nickname());

        // 用户名
        usernameText.setText(getS(R.string.audit_my_account) + user.getUsername());

        // 手机号
        String phone = user.getMobile();
        // An empty or null mobile is replaced by a placeholder string, and that placeholder is
        // also part of the text onClick sends to the bind-phone screen.
        if (TextUtils.isEmpty(phone)) {
            phone = getS(R.string.audit_nobind_phone);
        }
        phoneText.setText(getS(R.string.audit_phone) + phone);
    }


}
