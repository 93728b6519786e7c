/*
 * Shows a customer-service contact page: fixed contact rows, an optional VIP row, and a grid of
 * rateable service staff. initView binds the views and builds the empty grid, then starts three
 * independent requests whose callbacks fill the page in whatever order they return. The
 * contact-info response is kept in kefuInfoBean, which the phone and QQ handlers read later, so
 * those actions do nothing until it has arrived. Tapping a staff item stores its kid in
 * selectedKid, and the rating dialogs send that kid. A successful rating reloads the staff grid.
 */
package com.sy277.app.core.view.kefu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lingyuan.sy.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ScreenUtils2.CallUtils;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.kefu.adapter.KefuPersonAdapter;
import com.sy277.app.core.vm.kefu.KefuViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心页面
 */
public class KefuCenterFragment extends BaseFragment<KefuViewModel> {

    private LinearLayout mLlTop;
    private LinearLayout mLlKefu;
    /**
     * The four item rows are, in order, the QQ number, the QQ group, the phone number and the
     * complaint email, as filled in by setViewValue.
     */
    private LinearLayout mLlKefuItem1;
    private TextView mTvKefuText1;
    private Button mBtnKefuText1;
    private LinearLayout mLlKefuItem2;
    private TextView mTvKefuText2;
    private Button mBtnKefuText2;
    private LinearLayout mLlKefuItem3;
    private TextView mTvKefuText3;
    private Button mBtnKefuText3;
    private LinearLayout mLlKefuItem4;
    private TextView mTvKefuText4;
    private Button mBtnKefuText4;
    private LinearLayout mLlGradeKefu;
    private TextView mTvNeedBindPhone;
    private RecyclerView mRecyclerView;
    /**
     * Created once in initList; each successful staff-list response empties and refills it in
     * place.
     */
    KefuPersonAdapter mAdapter;

    /**
     * Kid of the most recently tapped staff item. It is not cleared when a dialog closes, so each
     * rating request sends whatever was last tapped.
     */
    private String selectedKid;

    private LinearLayout mLlKefuVip;
    private Button mBtnKefuVip;
    private TextView mTvKefuTips;
    private TextView mBtnWechatOfficialAccounts;
    /**
     * Null until the first successful contact-info response. The phone and QQ dialog actions check
     * it and do nothing while it is null.
     */
    KefuInfoDataVo.DataBean kefuInfoBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_kefu;
    }

    @Override
    public int getContentResId() {
        return R.id.rl_main_content;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        setStatusBar(Color.TRANSPARENT);
        initActionBackBarAndTitle(getS(R.string.title_custom_service));
        setTitleColor(ContextCompat.getColor(_mActivity, R.color.white0));
        setActionBackBar(R.drawable.back_white_icon);
        setTitleBottomLine(View.GONE);

        bindViews();
    }

    /**
     * The three requests are not chained. Only the contact-info callback switches the page to its
     * loaded state.
     */
    public void getNetWorkData() {
        getKefuInfoData();
        getVipKefuInfoData();
        getGraderKefuList();
    }

    private void bindViews() {
        mLlTop = findViewById(R.id.ll_top);

        mLlKefu = findViewById(R.id.ll_kefu);
        mLlKefuItem1 = findViewById(R.id.ll_kefu_item_1);
        mTvKefuText1 = findViewById(R.id.tv_kefu_text_1);
        mBtnKefuText1 = findViewById(R.id.btn_kefu_text_1);
        mLlKefuItem2 = findViewById(R.id.ll_kefu_item_2);
        mTvKefuText2 = findViewById(R.id.tv_kefu_text_2);
        mBtnKefuText2 = findViewById(R.id.btn_kefu_text_2);
        mLlKefuItem3 = findViewById(R.id.ll_kefu_item_3);
        mTvKefuText3 = findViewById(R.id.tv_kefu_text_3);
        mBtnKefuText3 = findViewById(R.id.btn_kefu_text_3);
        mLlKefuItem4 = findViewById(R.id.ll_kefu_item_4);
        mTvKefuText4 = findViewById(R.id.tv_kefu_text_4);
        mBtnKefuText4 = findViewById(R.id.btn_kefu_text_4);

        mLlGradeKefu = findViewById(R.id.ll_grader_kefu);
        mTvNeedBindPhone = findViewById(R.id.tv_need_bind_phone);
        mRecyclerView = findViewById(R.id.recycler);

        mLlKefuVip = findViewById(R.id.ll_kefu_vip);
        mBtnKefuVip = findViewById(R.id.btn_kefu_vip);

        mTvKefuTips = findViewById(R.id.tv_kefu_tips);
        // Html.fromHtml lets markup inside the tips string resource render as styled text instead
        // of showing literally.
        mTvKefuTips.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.tips_kefu_detail)));

        mBtnWechatOfficialAccounts = findViewById(R.id.btn_wechat_official_accounts);
        mBtnWechatOfficialAccounts.setOnClickListener(this::onWechatOfficialAccountClick);
        // initList must run before getNetWorkData, because the staff-list callback writes into
        // mAdapter.
        initList();
        getNetWorkData();
    }

    /**
     * Copies the tx_bt string to the clipboard. On success it disables the button for 4000 ms and
     * then calls resetWechatButton. If the copy fails, nothing else happens.
     */
    private void onWechatOfficialAccountClick(View view){
        String wxOffAcc = getS(R.string.tx_bt);
        if (NumberFormatUtil.copyToClipboard(_mActivity,wxOffAcc)){
            ToastUtils.showSuccess(_mActivity,getS(R.string.success_copy_clipboard));
            // While disabled, further taps cannot repeat the copy and toast during the 4000 ms
            // window.
            mBtnWechatOfficialAccounts.setEnabled(false);
            mBtnWechatOfficialAccounts.postDelayed(this::resetWechatButton, 4000);
        }
    }

    private void resetWechatButton(){
        mBtnWechatOfficialAccounts.setEnabled(true);
        // The install check runs only after the delay, so the missing-app warning appears about
        // four seconds after the success toast.
        if (!NumberFormatUtil.isAppInstalled(_mActivity, "com.tencent.mm")) {
            ToastUtils.showWarning(_mActivity, getS(R.string.wechat_not_install));
        }
    }


    /**
     * Rows 2 and 3 are hidden when their value is empty. Rows 1 and 2 are left unchanged when
     * getJy_kf() is null. The email row is always set. Each call replaces all four click
     * listeners.
     */
    private void setViewValue(KefuInfoDataVo.DataBean mInfoBean) {
        if (mInfoBean == null) return;
        this.kefuInfoBean = mInfoBean;
        if (null != mInfoBean.getJy_kf()) {
            String qq = mInfoBean.getJy_kf().getQq_num();
            // A null number becomes "", so pos is 0 and the styled range covers only the suffix.
            if (null == qq) qq = "";
            String suffix = getS(R.string.txt_official_qq);
            Spannable span = new SpannableString(qq + suffix);
            // The suffix is styled from pos to pos + suffix.length(). For example, qq "12345" with
            // a 4-character suffix gives the range [5, 9), which is exactly the suffix.
            int pos = qq.length();
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.mainColor)), pos, pos + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with one argument takes pixels, so 10 * density turns 10dp into
            // pixels. With a density of 3.0 that is 30px.
            span.setSpan(new AbsoluteSizeSpan((int) (10 * density)), pos, pos + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvKefuText1.setText(span);

            if (!TextUtils.isEmpty(mInfoBean.getJy_kf().getQq_qun())) {
                mLlKefuItem2.setVisibility(View.VISIBLE);
                mTvKefuText2.setText(mInfoBean.getJy_kf().getQq_qun());
            } else {
                mLlKefuItem2.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(mInfoBean.getKefu_phone())) {
            mLlKefuItem3.setVisibility(View.VISIBLE);
            mTvKefuText3.setText(mInfoBean.getKefu_phone());
        } else {
            mLlKefuItem3.setVisibility(View.GONE);
        }
        mTvKefuText4.setText(mInfoBean.getTs_email());

        mBtnKefuText1.setOnClickListener(this::onQqKefuClick);
        // The lambdas capture this response's bean rather than reading kefuInfoBean, so each
        // button acts on the data it was bound with.
        mBtnKefuText2.setOnClickListener(v -> onQqGroupClick(mInfoBean, v));
        mBtnKefuText3.setOnClickListener(this::onPhoneClick);
        mBtnKefuText4.setOnClickListener(v -> onEmailClick(mInfoBean, v));
    }

    /**
     * Three columns. With nested scrolling off, the grid does not run its own nested scroll inside
     * the page. It starts empty until getGraderKefuList fills it.
     */
    private void initList() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        final List<KefuPersionListVo.DataBean> mDataList = new ArrayList<>();
        mAdapter = new KefuPersonAdapter(_mActivity, mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::onKefuItemClick);
    }

    /**
     * While tv_need_bind_phone is visible, a tap only shows that view's text as a warning.
     * Otherwise a staff item refreshes the adapter, records its kid and opens the rating dialog.
     */
    private void onKefuItemClick(View view, int position, Object data) {
        if (mTvNeedBindPhone.getVisibility() == View.VISIBLE) {
            ToastUtils.showWarning(_mActivity, mTvNeedBindPhone.getText());
            return;
        }
        if (data == null) return;
        if (data instanceof KefuPersionListVo.DataBean) {
            // The adapter is refreshed before the kid is stored and the dialog opens, so rows
            // redraw with whatever selection state the adapter keeps.
            mAdapter.notifyDataSetChanged();
            selectedKid = ((KefuPersionListVo.DataBean) data).getKid();
            showGradeKefuDialog();
        }
    }

    private void showGradeKefuDialog() {
        // Width -1 and height -2 are the values of MATCH_PARENT and WRAP_CONTENT, and the dialog
        // is anchored to the bottom of the screen.
        CenterDialog dialog = new CenterDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.dialog_evaluate, null), -1, -2, Gravity.BOTTOM);

        LinearLayout mLlEvaluateSatisfied = dialog.findViewById(R.id.ll_evaluate_satisfied);
        LinearLayout mLlEvaluateNotSatisfied = dialog.findViewById(R.id.ll_evaluate_not_satisfied);

        GradientDrawable mGradientDrawable = new GradientDrawable();
        // The radius is in pixels, scaled from 20dp. With a density of 3.0 it is 60px.
        mGradientDrawable.setCornerRadius(20 * density);
        mGradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.evaluate_satisfied));//背景颜色
        mLlEvaluateSatisfied.setBackground(mGradientDrawable);

        GradientDrawable mGradientDrawable2 = new GradientDrawable();
        mGradientDrawable2.setCornerRadius(20 * density);
        mGradientDrawable2.setColor(ContextCompat.getColor(_mActivity, R.color.color_cacaca));//背景颜色
        mLlEvaluateNotSatisfied.setBackground(mGradientDrawable2);

        // Every way this dialog closes, whether a button, back or an outside tap, releases the
        // adapter's selection.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != mAdapter)
                    mAdapter.releaseSelected();
            }
        });
        mLlEvaluateSatisfied.setOnClickListener(v -> onSatisfiedClick(dialog, v));
        // The reason dialog opens on top of this one without dismissing it, so the rating dialog
        // is still shown after the reason is submitted.
        mLlEvaluateNotSatisfied.setOnClickListener(this::onNotSatisfiedClick);
        dialog.show();
    }

    /**
     * A satisfied rating is sent as type 1 with empty content. The dialog is dismissed at once,
     * without waiting for the response.
     */
    private void onSatisfiedClick(CenterDialog dialog, View view) {
        evaluateKefu(selectedKid, 1, "");
        dialog.dismiss();
    }

    private void onNotSatisfiedClick(View view) {
        showFillNotSatisfactionReasonDialog();
    }

    private void showFillNotSatisfactionReasonDialog() {
        // Reuses the dialog_reward_commit layout and overrides its title, button text and hint
        // below.
        CenterDialog dialog = new CenterDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.dialog_reward_commit, null), -1, -2, Gravity.BOTTOM);

        TextView mTvReasonTitle = dialog.findViewById(R.id.tv_title);
        TextView mTvSubmitReason = dialog.findViewById(R.id.tv_bt);

        EditText mEtAnswerCommit = dialog.findViewById(R.id.et_commit);

        mTvReasonTitle.setText(getS(R.string.fill_unsatisfied_reason));
        mTvSubmitReason.setText(getS(R.string.submit2));

        mEtAnswerCommit.setHint(getS(R.string.please_unsatisfied_reason));
        // Clearing the text and hiding the keyboard on dismissal means no keyboard stays open
        // after the dialog closes, whether it was submitted or cancelled.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mEtAnswerCommit.getText().clear();
                hideSoftInput();
            }
        });

        mTvSubmitReason.setOnClickListener(view -> onSubmitReason(mEtAnswerCommit, dialog, view));

        GradientDrawable mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setCornerRadius(20 * density);
        mGradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.bg_main));//背景颜色
        mTvSubmitReason.setBackground(mGradientDrawable);

        // The keyboard is requested for the input before the dialog is shown.
        showSoftInput(mEtAnswerCommit);
        dialog.show();
    }

    /**
     * The text is trimmed first, so input made only of spaces counts as empty. A trimmed length of
     * 100 is accepted and 101 is rejected. A valid reason is sent as type -1.
     */
    private void onSubmitReason(EditText mEtAnswerCommit, CenterDialog dialog, View view) {
        String content = mEtAnswerCommit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.answer_cannot_empty));
            return;
        }
        if (content.length() > 100) {
            ToastUtils.showWarning(_mActivity, getS(R.string.answer_length));
            return;
        }
        evaluateKefu(selectedKid, -1, content);
        dialog.dismiss();
    }

    //客服提交评价信息
    private void evaluateKefu(String selectedKid, int evaluationType, String content) {
        if (mViewModel != null) {
            mViewModel.evaluateKefu(selectedKid, evaluationType, content, new BaseRequestCallback<EvaluationVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(EvaluationVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getType() == 1) {
                                ToastUtils.showNormal(_mActivity, getS(R.string.thanks_evaluate));
                            } else if (data.getType() == -1) {
                                ToastUtils.showNormal(_mActivity, getS(R.string.thanks_commit));
                            }
                            getGraderKefuList();
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void showKefuPhoneDialog() {
        // The width is the screen width minus 24dp. For example, a 1080px screen at density 3.0
        // gives 1080 - 72 = 1008px, centred on screen.
        CenterDialog dialog = new CenterDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.dialog_kefu_phone, null), ScreenUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 24), -2, Gravity.CENTER);

        TextView mTvKefuPhoneCancel = dialog.findViewById(R.id.tv_cancel);
        TextView mTvKefuPhoneCall = dialog.findViewById(R.id.tv_call);

        mTvKefuPhoneCancel.setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        });
        mTvKefuPhoneCall.setOnClickListener(v -> onCallPhoneClick(dialog, v));
        dialog.show();
    }

    /**
     * The dialog is dismissed before anything else. Calling needs both canMakeCall and
     * hasCallPermission. If either fails, or callPhone throws, the same permission warning is
     * shown.
     */
    private void onCallPhoneClick(@Nullable CenterDialog dialog, View view) {
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();

        if (kefuInfoBean != null) {
            if (CallUtils.canMakeCall(_mActivity) && CallUtils.hasCallPermission(_mActivity)) {//调用系统功能前请务必要先做安全校验！
                try {
                    CallUtils.callPhone(_mActivity, kefuInfoBean.getKefu_phone());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showWarning(_mActivity, getS(R.string.checkcall_permissions_on));
                }
            } else {
                ToastUtils.showWarning(_mActivity, getS(R.string.checkcall_permissions_on));
            }
        }
    }

    private void onQqKefuClick(View view) {
        showKefuQQDialog();
    }

    private void onQqGroupClick(@NonNull KefuInfoDataVo.DataBean mInfoBean, View v) {
        // The group key comes from the bean captured in setViewValue, not from kefuInfoBean.
        joinQQGroup(mInfoBean.getJy_kf().getQq_qun_key()); // 设置key
    }

    private void onPhoneClick(View v) {
        showKefuPhoneDialog();
    }

    private void onEmailClick(@NonNull KefuInfoDataVo.DataBean mInfoBean, View v) {
        // The success toast appears only when copyToClipboard returns true. A failed copy is
        // silent.
        if (NumberFormatUtil.copyToClipboard(_mActivity, mInfoBean.getTs_email()))
            ToastUtils.showSuccess(_mActivity, getS(R.string.copy_email_to_clipboard));
    }

    private void showKefuQQDialog() {
        // Same size and placement as the phone dialog. Its second button is tv_chat, which leads
        // to onQqClick.
        CenterDialog dialog = new CenterDialog(_mActivity, LayoutInflater.from(_mActivity).inflate(R.layout.dialog_kefu_qq, null), ScreenUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 24), -2, Gravity.CENTER);
        TextView mTvKefuPhoneCancel = dialog.findViewById(R.id.tv_cancel);
        TextView mTvKefuPhoneCall = dialog.findViewById(R.id.tv_chat);

        mTvKefuPhoneCancel.setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        });
        mTvKefuPhoneCall.setOnClickListener(v -> onQqClick(dialog, v));
        dialog.show();
    }

    /**
     * When is_yinxiao is 1, the yinxiao URL opens in a browser. For any other value, the QQ number
     * is copied to the clipboard instead. Nothing happens without contact info or its QQ section.
     */
    private void onQqClick(@Nullable CenterDialog dialog, View v) {
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();
        if (null == kefuInfoBean || null == kefuInfoBean.getJy_kf()) return;
        if (kefuInfoBean.getJy_kf().getIs_yinxiao() == 1) {
            String kefu_html = kefuInfoBean.getJy_kf().getYinxiao_url();
            toBrowser(kefu_html);
        } else {
            String qq_num = kefuInfoBean.getJy_kf().getQq_num();
            if (NumberFormatUtil.copyToClipboard(_mActivity, qq_num))
                ToastUtils.showSuccess(_mActivity, getS(R.string.success_copy_qq_clipboard));
        }
    }

    //跳转网页
    private void toBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    //客服基本信息
    private void getKefuInfoData() {
        if (mViewModel != null) {
            mViewModel.getKefuInfo(new BaseRequestCallback<KefuInfoDataVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    showSuccess();
                }

                @Override
                public void onSuccess(KefuInfoDataVo data) {
                    if(data != null && data.isStateOK() && data.getData() != null) {
                        final KefuInfoDataVo.DataBean mInfoBean = data.getData();
                        setViewValue(mInfoBean);
                    }
                }
            });
        }
    }

    //VIP客服信息
    private void getVipKefuInfoData() {
        // The VIP row is shown with a click handler only when the response says so. Otherwise it
        // is hidden and its listener removed. A response that fails the checks leaves the row as
        // it was.
        if (mViewModel != null) {
            mViewModel.getVipKefuInfo(new BaseRequestCallback<VipKefuInfoDataVo>() {

                @Override
                public void onSuccess(VipKefuInfoDataVo data) {
                    if(data != null && data.isStateOK() && data.getData() != null) {
                        final VipKefuInfoDataVo.DataBean mInfoBean = data.getData();
                        if (mInfoBean.isShowVipKefu()) {
                            mLlKefuVip.setVisibility(View.VISIBLE);
                            mBtnKefuVip.setOnClickListener(v -> onVipQqClick(mInfoBean, v));
                        } else {
                            mLlKefuVip.setVisibility(View.GONE);
                            mBtnKefuVip.setOnClickListener(null);
                        }
                    }
                }

                // Only level 2 copies the VIP QQ number. At any other level the button stays
                // visible but a tap does nothing.
                private void onVipQqClick(VipKefuInfoDataVo.DataBean mInfoBean, View v) {
                    if (mInfoBean.getLevel() == 2) {
                        String qq_num = mInfoBean.getVip_qq();
                        if (NumberFormatUtil.copyToClipboard(_mActivity, qq_num))
                            ToastUtils.showSuccess(_mActivity, getS(R.string.success_copy_qq_clipboard));
                    }
                }
            });
        }
    }

    /**
     * When not logged in, nothing is requested and the grid keeps its current contents, which at
     * start is empty.
     */
    private void getGraderKefuList() {
        if (mViewModel == null || !UserInfoModel.getInstance().isLoggedIn())
            return;
        mViewModel.getGraderKefuList(new BaseRequestCallback<KefuPersionListVo>() {
            @Override
            public void onSuccess(KefuPersionListVo data) {
                if (data != null) {
                    if (data.isStateOK()) {
                        // The adapter is cleared before adding, so an OK response whose data is
                        // null leaves the grid empty instead of keeping old entries.
                        mAdapter.clear();
                        if (null != data.getData()) {
                            mAdapter.addAllData(data.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showError(_mActivity, data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The key is appended to the end of a fixed URI exactly as given. If no installed app accepts
     * the intent, the exception is caught and the user is told to install or update QQ.
     */
    private void joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            _mActivity.startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            e.printStackTrace();
            ToastUtils.showWarning(_mActivity, getS(R.string.install_or_update_qq));
        }
    }

    /**
     * Puts the given number into a QQ chat URI and starts it with FLAG_ACTIVITY_CLEAR_TOP. Any
     * failure to start it is caught and shows the same install-or-update warning as joinQQGroup.
     */
    private void session(String qq) {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;//uin是发送过去的qq号码
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            _mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showWarning(_mActivity, getS(R.string.install_or_update_qq));
        }
    }


}
