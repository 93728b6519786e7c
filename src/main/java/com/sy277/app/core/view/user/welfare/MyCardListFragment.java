/*
 * Fills a paged list through BasePageListFragment's hooks. lazyLoad starts a refresh, and getPage
 * asks GameViewModel for page `page` of getPageCount() cards through pageCallback. getRows then
 * hands the response's data list on as rows. Each row is drawn by CardHolder, which reuses the
 * game-card item layout and turns its claim control into a copy button. The holder's detail dialog
 * and game link work from the row item alone.
 */
package com.sy277.app.core.view.user.welfare;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.ItemGameListCardBinding;
import com.sy277.app.databinding.LayoutDialogCardDetailBinding;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.List;

/**
 * 我的礼包: the gift cards the user has received, page by page. A card's code can be copied, its
 * details (content, usage, validity) shown, and its game opened.
 */
public class MyCardListFragment extends BasePageListFragment<GameViewModel, MyCardListVo> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        // One row type: every DataBean goes to a single CardHolder.
        return rowAdapter(MyCardListVo.DataBean.class, new CardHolder(_mActivity));
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        // Both pull-to-refresh and loading further pages are turned on.
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Loading starts from lazyLoad, not from initView.
        setRefresh();
    }

    @Override
    protected void getPage() {
        // page and getPageCount() are kept by the base class; the answer goes back through its
        // pageCallback.
        mViewModel.getMyCardList(page, getPageCount(), pageCallback());
    }

    @Override
    protected List<?> getRows(MyCardListVo vo) {
        // The rows of one page are the response's data list as it is.
        return vo.getData();
    }

    @Override
    protected int getEmptyRes() {
        return R.mipmap.img_empty_data;
    }

    @Override
    protected boolean isShortPageLast() {
        return true;
    }

    /**
     * One received card.
     */
    private static class CardHolder extends AbsItemHolder<MyCardListVo.DataBean, CardHolder.ViewHolder> {

        CardHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_card;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyCardListVo.DataBean item) {
            ItemGameListCardBinding bd = holder.bd;
            // Game and card names share one line, joined by " · "; a tap on that line opens the
            // game.
            bd.tvGameName.setText(item.getGamename() + " · " + item.getCardname());
            bd.tvCardContent.setText(item.getCardcontent());
            // Two views of the shared layout are hidden here, and the claim button is relabelled
            // to copy.
            bd.tvGameCardLeft.setVisibility(View.GONE);
            bd.tvCardRecharge.setVisibility(View.GONE);
            bd.tvReceive.setText(getS(R.string.copy));
            bd.tvReceive.setOnClickListener(v -> {
                // Copies the card code; the success toast shows only when copyToClipboard returns
                // true.
                if (NumberFormatUtil.copyToClipboard(mContext, item.getCard())) {
                    ToastUtils.showSuccess(mContext, getS(R.string.tip_copy_success));
                }
            });
            bd.tvCardDetail.setOnClickListener(v -> showDetail(item));
            bd.tvGameName.setOnClickListener(v -> {
                // When _mFragment is null, the tap does nothing.
                if (_mFragment != null) {
                    _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
                }
            });
        }

        /**
         * Builds a new dialog from the item on each tap; its close button only dismisses it.
         */
        private void showDetail(MyCardListVo.DataBean item) {
            LayoutDialogCardDetailBinding bd = LayoutDialogCardDetailBinding.inflate(LayoutInflater.from(mContext));
            CenterDialog dialog = new CenterDialog(mContext, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            bd.tvGiftContent.setText(item.getCardcontent());
            bd.tvGiftUsage.setText(item.getCardusage());
            bd.tvGiftTime.setText(item.getYouxiaoqi());
            bd.tvClose.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /**
         * The binding is made once per inflated row, so a bind only sets values.
         */
        class ViewHolder extends AbsHolder {
            private final ItemGameListCardBinding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemGameListCardBinding.bind(itemView);
            }
        }
    }
}
