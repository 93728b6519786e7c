/*
 * newInstance packs the game type, rebate info and apply id into arguments. initView reads them
 * back, fills the header from the rebate info, and shows either the submit or the withdraw button
 * depending on whether an apply id is present. commit checks the form and calls
 * GameViewModel.applyRebate. revoke confirms in a dialog, then calls revokeRebateApply. Both share
 * the callback from doneCallback.
 */
package com.sy277.app.core.view.rebate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.rebate.RebateInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.FragmentApplyRebateBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * 填写返利申请: for a game of the rebate list — a new application takes the server, role name,
 * role id, recharge amount and an optional note; an application already made (apply id given)
 * can be withdrawn instead. Both end the screen on success.
 */
public class ApplyRebateFragment extends BaseFragment<GameViewModel> {

    private FragmentApplyRebateBinding bd;
    private int gameType;
    private RebateInfoVo rebateInfo;
    private String applyId;

    /**
     * applyId may be null or empty for a new application. rebateInfo travels as a Serializable.
     */
    public static ApplyRebateFragment newInstance(int gameType, RebateInfoVo rebateInfo, String applyId) {
        ApplyRebateFragment fragment = new ApplyRebateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("game_type", gameType);
        bundle.putSerializable("rebate_info", rebateInfo);
        bundle.putString("apply_id", applyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_apply_rebate;
    }

    @Override
    public int getContentResId() {
        return R.id.fl_container;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.initView, so the fields are set by the time the base
        // setup runs.
        if (getArguments() != null) {
            gameType = getArguments().getInt("game_type");
            rebateInfo = (RebateInfoVo) getArguments().getSerializable("rebate_info");
            // A missing apply id becomes empty, which counts as a new application below.
            applyId = getArguments().getString("apply_id", "");
        }
        super.initView(savedInstanceState);
        bd = FragmentApplyRebateBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_apply_rebate));
        // Without rebate info, the header keeps its layout defaults, and commit refuses to send.
        if (rebateInfo != null) {
            ImageLoader.loadGameIcon(_mActivity, rebateInfo.getGameicon(), bd.ivIcon);
            bd.tvName.setText(rebateInfo.getGamename());
            // For example, a max rate of 10 shows the max-rebate text followed by "10%".
            bd.tvMaxAmount.setText(getS(R.string.rebate_max_) + rebateInfo.getMax_rate() + "%");
        }
        // not part of this form: sub-account picker, history, guide and the per-state buttons
        bd.ivChooseGame.setVisibility(View.GONE);
        bd.ivClosed.setVisibility(View.GONE);
        bd.tvHistory.setVisibility(View.GONE);
        bd.llGraphicGuide.setVisibility(View.GONE);
        bd.trDetail.setVisibility(View.GONE);
        bd.llGameReward.setVisibility(View.GONE);
        bd.btnPending.setVisibility(View.GONE);
        bd.btnAccepting.setVisibility(View.GONE);
        bd.btnComplete.setVisibility(View.GONE);
        bd.btnFailure.setVisibility(View.GONE);

        // A null or empty id shows submit and hides withdraw; any other id does the reverse, so
        // only one action is offered.
        boolean applied = !TextUtils.isEmpty(applyId);
        bd.btnCommit.setVisibility(applied ? View.GONE : View.VISIBLE);
        bd.btnRevocation.setVisibility(applied ? View.VISIBLE : View.GONE);
        bd.btnCommit.setOnClickListener(v -> commit());
        bd.btnRevocation.setOnClickListener(v -> revoke());
    }

    private String text(EditText et) {
        // Null text reads as empty, and surrounding spaces are trimmed, so a field of only spaces
        // counts as empty.
        return et.getText() == null ? "" : et.getText().toString().trim();
    }

    private void commit() {
        // Returns early if checkLogin fails, or if the rebate info or the view model is missing.
        if (!checkLogin() || rebateInfo == null || mViewModel == null) return;
        String server = text(bd.etGameServer);
        String roleName = text(bd.etGameRoleName);
        String roleId = text(bd.etGameRoleId);
        String amount = text(bd.etRechargeAmount);
        // The four main fields are required. The note is optional and is sent trimmed, possibly
        // empty.
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(roleName) || TextUtils.isEmpty(roleId) || TextUtils.isEmpty(amount)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.text_rebate_form_incomplete));
            return;
        }
        // The amount is sent as the entered text; no number check is made here.
        mViewModel.applyRebate(rebateInfo.getGameid(), gameType, server, roleName, roleId, amount, text(bd.etExtentsInfo), doneCallback());
    }

    private void revoke() {
        new AlertDialog.Builder(_mActivity)
                .setMessage(getS(R.string.text_rebate_revoke_tips))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    // The dialog is closed before the request is sent. Cancel only closes it.
                    dialog.dismiss();
                    if (mViewModel != null) {
                        mViewModel.revokeRebateApply(applyId, doneCallback());
                    }
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Result of an application or a withdrawal: the screen closes on success.
     */
    private BaseRequestCallback<BaseVo> doneCallback() {
        // A new callback is built for each request, with this fragment, the submit-success text
        // and pop as the action on success.
        return new LoadingCallback<>(this, null, getS(R.string.submit_success), this::pop);
    }
}
