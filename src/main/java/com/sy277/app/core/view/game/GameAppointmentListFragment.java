/*
 * Shows a paged list of games the user can reserve, grouped under time labels, and handles
 * reserving or cancelling one. Each page request goes through GameViewModel; a successful response
 * is flattened into the adapter as a time-label String followed by that group's games, or as an
 * empty-state row when the first page is empty. The adapter carries this fragment under
 * tag_fragment. gameAppointment either opens a game's details, asks for confirmation, or sends the
 * reserve/cancel request and then updates the item's status and count locally.
 */
package com.sy277.app.core.view.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.holder.GameAppointmentItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.dlg.BookDialogHelper;
import com.sy277.app1.core.view.game.holder.GameBookTimeItemHolder;
import com.sy277.app1.model.game.GameBookGroupVo;
import com.sy277.app1.model.game.GameBookVo;

public class GameAppointmentListFragment extends BaseListFragment<GameViewModel> {
    private int top = 0;
    private boolean isHidden = true;
    /**
     * Becomes true after the first state-OK response; only after that does showing this screen
     * again trigger a refresh.
     */
    private boolean isInit = false;

    /**
     * The last page requested, starting at 1; it is set to -1 once a later page comes back empty,
     * which stops onLoadMore.
     */
    private int page = 1;
    /**
     * Page size sent with each request and reported through getPageCount.
     */
    private int pageCount = 12;
    private View myBookButton;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_book;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Rows are matched to holders by class: game entries, the empty-state placeholder, and
        // plain String rows used as time-group headers.
        return new BaseRecyclerAdapter.Builder()
                .bind(GameAppointmentListVo.DataBean.class, new GameAppointmentItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(String.class, new GameBookTimeItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        hideTitle();
        initData();
        mRecyclerView.setBackgroundColor(Color.parseColor("#efefef"));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A page of -1 means the end was reached, so no further request is made.
        if (page < 0) return;
        page++;
        getAppointmentGameList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }


    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        initData();
    }

    /**
     * Resets to page 1; the first-page response clears the old rows, so refresh, state refresh and
     * re-login replace the list instead of appending to it.
     */
    private void initData() {
        this.page = 1;
        getAppointmentGameList();
    }

    private void getAppointmentGameList() {
        if (null != mViewModel) {
            mViewModel.getGameBookList(false, page, pageCount, new BaseRequestCallback<GameBookVo>() {
                @Override
                public void onFailure(String msg) {
                    // Rolls the counter back so the next load-more asks for the same page again;
                    // page 1 is never decremented.
                    if (page > 1) page--;
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    showSuccess();
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(GameBookVo respVo) {
                    if (respVo != null) {
                        if (respVo.isStateOK()) {
                            if (respVo.getData() != null && !respVo.getData().isEmpty()) {
                                if (page == 1) clearData();
                                // The size counts time groups, not games: a page with fewer than
                                // 12 groups ends the list, so a page with 3 groups holding 30
                                // games still stops further loading.
                                if (respVo.getData().size() < 12) setListNoMore(true);

                                for (GameBookGroupVo itemVo : respVo.getData()) {
                                    // Each group adds its time label as a String header row,
                                    // followed by all of its games.
                                    addData(itemVo.getTime_lable());
                                    addAllData(itemVo.getList());
                                }
                            } else {
                                // An empty first page shows a placeholder; an empty later page
                                // sets page to -1 so onLoadMore stops.
                                if (page == 1) {
                                    clearData();
                                    addData(new EmptyDataVo(R.mipmap.ic_zwyy));
                                } else {
                                    page = -1;
                                }
                                setListNoMore(true);
                            }
                            notifyData();
                            isInit = true;
                        } else {
                            // A response that is not OK only shows the server message; the rows,
                            // notifyData and isInit are left untouched.
                            ToastUtils.show(_mActivity, respVo.getMsg());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportInvisible();
        // Before the first successful load, becoming visible does not refresh, because initView
        // has already started loading.
        if (isInit) {
            setRefresh();
        }
    }


    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        initData();
    }

    public void gameAppointment(GameAppointmentListVo.DataBean item) {
        // Status 10 opens the game detail page instead of changing the reservation.
        if (item.getStatus() == 10) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity,
                    GameDetailInfoFragment.newInstance(Integer.valueOf(item.getGameid()), Integer.valueOf(item.getGame_type())));
            return;
        }

        if (item.getStatus() == 1) {//如果是已预约弹出对话框提示用户
            new BookDialogHelper().showUnBookCheckDialog(_mActivity, () -> {
                doBookOrCancel(item);
                return null;
            });
        } else {//如果是未预约提交事件即可
            doBookOrCancel(item);
        }
    }

    private void doBookOrCancel(GameAppointmentListVo.DataBean item) {
        // Nothing is sent unless checkLogin passes and the view model exists.
        if (checkLogin() && null != mViewModel) {
            mViewModel.gameAppointmentOp(item.getGameid(), new BaseRequestCallback<GameAppointmentOpVo>() {
                @Override
                public void onSuccess(GameAppointmentOpVo respVo) {
                    if (respVo != null) {
                        if (respVo.isStateOK()) {
                            if (respVo.getData() != null) {
                                String op = respVo.getData().getOp();
                                // The count is read before the switch so the local update is
                                // relative to the value shown: 41 becomes 42 on reserve or 40 on
                                // cancel.
                                int reserve_count = item.getReserve_count();
                                GameAppointmentOpVo.BookCoupon book_coupon = respVo.getData().getCoupon_info();
                                // A missing coupon_info passes an empty coupon name to the success
                                // dialog.
                                String coupon_name = book_coupon != null ? book_coupon.getCoupon_name() : "";

                                // The server's op value, not the item's previous status, decides
                                // how the item changes; an unrecognised op changes nothing but the
                                // list is still refreshed.
                                switch (op) {
                                    case "reserve"://去预约
                                        item.setStatus(1);
                                        item.setReserve_count(reserve_count + 1);
                                        //弹窗 预约成功
                                        new BookDialogHelper().showBookNewOkayDialog(_mActivity, item, coupon_name);
                                        break;
                                    case "cancel"://取消预约
                                        item.setStatus(0);
                                        item.setReserve_count(reserve_count - 1);
                                        break;
                                    default:
                                        break;
                                }
                                notifyData();
                            }
                        } else {
                            ToastUtils.show(_mActivity, respVo.getMsg());
                        }
                    }
                }
            });
        }

    }
}
