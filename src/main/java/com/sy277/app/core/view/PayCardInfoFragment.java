/*
 * Shows one card from the arguments and lets the user buy it: initView reads the card, binds the
 * layout, fills the text fields and wires the button to buyCard. buyCard sends the card id through
 * the view model; on success it opens CardDialogHelper's gift dialog with the returned card,
 * otherwise it toasts the server's message. The loading state covers the request through the
 * callback's onBefore and onAfter.
 */
package com.sy277.app.core.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.game.dialog.CardDialogHelper;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.FragmentPayCardInfoBinding;

/**
 * 代金券(付费礼包)详情: shows a bought gift card of the game detail (name, content, usage,
 * validity, label) and buys it; the code received is shown in the card dialog.
 */
public class PayCardInfoFragment extends BaseFragment<GameViewModel> {

    /**
     * View binding over the root view, set in initView.
     */
    private FragmentPayCardInfoBinding bd;
    /**
     * The card read from the arguments; stays null when none was given.
     */
    private GameInfoVo.CardlistBean card;

    public static PayCardInfoFragment newInstance(GameInfoVo.CardlistBean card) {
        PayCardInfoFragment fragment = new PayCardInfoFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable in the arguments, so the card is still there when the fragment is
        // recreated from them.
        bundle.putSerializable("card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_card_info;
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
        if (getArguments() != null) {
            card = (GameInfoVo.CardlistBean) getArguments().getSerializable("card");
        }
        super.initView(savedInstanceState);
        bd = FragmentPayCardInfoBinding.bind(getRootView());
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.str_card_buy));
        // Without a card the page keeps only its title and the button is never wired, so buyCard
        // never sees a null card.
        if (card == null) return;
        bd.tvCardTitle.setText(card.getCardname());
        bd.tvCardContent.setText(card.getCardcontent());
        bd.tvCardDescription.setText(card.getLabel() == null ? "" : card.getLabel());
        // Empty usage or validity text falls back to a default string resource.
        bd.tvCardUsage.setText(TextUtils.isEmpty(card.getCardusage()) ? getS(R.string.text_794) : card.getCardusage());
        bd.tvCardValidity.setText(TextUtils.isEmpty(card.getYouxiaoqi()) ? getS(R.string.text_2425) : card.getYouxiaoqi());
        // The stock count is appended to the text_3263 string, e.g. that text followed by 12.
        bd.tvGiftCount.setText(getS(R.string.text_3263) + card.getCardkucun());
        bd.btnGetCard.setText(getS(R.string.str_card_buy));
        bd.btnGetCard.setOnClickListener(v -> buyCard());
    }

    private void buyCard() {
        // Nothing is sent when checkLogin returns false or the view model is missing.
        if (!checkLogin() || mViewModel == null) return;
        mViewModel.buyCard(card.getCardid(), new BaseRequestCallback<GetCardInfoVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                // Paired with loadingComplete in onAfter below.
                loading();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onSuccess(GetCardInfoVo data) {
                // A null response shows nothing, not even an error toast.
                if (data == null) return;
                // Success needs both an OK state and a data body; an OK state with no data is
                // handled as a failure and toasts the message.
                if (data.isStateOK() && data.getData() != null) {
                    // This fragment is passed as the helper's host; the dialog shows the card
                    // returned by the purchase rather than the one on this page.
                    new CardDialogHelper(PayCardInfoFragment.this).showGiftDialog(data.getData().getCard(), false, null);
                } else {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }
        });
    }
}
