/*
 * Shows the logged-in user's game appointments as a paged list and lets each entry open its game
 * page, book it or cancel its booking. A screen build, re-login or state refresh calls initData,
 * which resets to page 1 and requests that page only when a user is logged in. Load-more raises
 * the shared page counter before each further request, and the response callback either replaces
 * or appends rows. A booking action updates the tapped item in place from the operation the server
 * returns, then redraws the list.
 */
package com.sy277.app.core.view.game;

import android.graphics.Color;
import android.os.Bundle;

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
import com.sy277.app.core.view.game.holder.MyGameAppointmentItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.core.view.dlg.BookDialogHelper;

import common.Completion;

/**
 * 我的预约
 */
public class MyGameAppointmentListFragment extends BaseListFragment<GameViewModel> {

    /**
     * Current page number: 1 means the first page. It is set to -1 once a later page comes back
     * empty, which blocks further load-more requests until a refresh resets it.
     */
    private int page = 1;
    /**
     * Page size, sent with every list request and reported through getPageCount.
     */
    private int pageCount = 12;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initActionBackBarAndTitle(getS(R.string.my_game_appointment_title));

        mRecyclerView.setBackgroundColor(Color.parseColor("#efefef"));
        // Loads the first page as soon as the view is built, but only when a user is logged in.
        initData();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Two row types are bound: appointment items and the empty-list placeholder. The adapter
        // is also tagged with this fragment under R.id.tag_fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(GameAppointmentListVo.DataBean.class, new MyGameAppointmentItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // A new login starts the list again from page 1.
        initData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        initData();
    }

    private void initData() {
        // When no user is logged in, no request is made and the list keeps whatever it already
        // shows.
        if (UserInfoModel.getInstance().isLogin()) {
            page = 1;
            getAppointmentGameList();
        }
    }

    private void getAppointmentGameList() {
        // With no view model, nothing is requested, so none of the completion steps below run
        // either.
        if (mViewModel != null) {
            mViewModel.getAppointmentList(true, page, pageCount, new BaseRequestCallback<GameAppointmentListVo>() {
                @Override
                public void onFailure(String msg) {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again. For example, a failure on page 3 sets page back to 2, and
                    // the next load-more requests 3 again; page 1 is never lowered.
                    if (page > 1) page--;
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Clears the loading state and the refresh and load-more indicators once the
                    // request ends.
                    showSuccess();
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(GameAppointmentListVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() == null || vo.getData().isEmpty()) {
                                // An empty first page replaces the list with the empty
                                // placeholder, while an empty later page only stops paging.
                                if (page == 1) {
                                    clearData();
                                    addData(new EmptyDataVo(R.mipmap.img_empty_list));
                                } else {
                                    page = -1;
                                }
                                setListNoMore(true);
                                notifyData();
                            } else {
                                // A non-empty first page replaces all old rows; later pages are
                                // appended to the end.
                                if (page == 1) {
                                    clearData();
                                }
                                addAllData(vo.getData());
                            }
                        } else {
                            ToastUtils.show(_mActivity, vo.getMsg());
                        }
                    } else {
                        // A null response is handled like empty data: page 1 shows the
                        // placeholder, and paging stops.
                        if (page == 1) {
                            clearData();
                            addData(new EmptyDataVo(R.mipmap.img_empty_list));
                        }
                        setListNoMore(true);
                        notifyData();
                    }
                }
            });
        }
    }

    /**
     * Status 10 opens the game detail page. Status 1 asks for confirmation before the cancel
     * request. Any other status, such as 0, sends the booking request straight away.
     */
    public void gameAppointment(GameAppointmentListVo.DataBean bean) {
        if (bean.getStatus() == 10) {
            String gameid = bean.getGameid();
            String game_type = bean.getGame_type();
            // Both gameid and game_type must be decimal integer strings, because Integer.valueOf
            // throws on anything else.
            FragmentHolderActivity.startFragmentInActivity(_mActivity, GameDetailInfoFragment.newInstance(Integer.valueOf(gameid), Integer.valueOf(game_type)));
        } else {
            if (bean.getStatus() == 1) {
                new BookDialogHelper().showUnBookCheckDialog(_mActivity, () -> {
                    confirmUnBook(bean);
                    // The callback has to return a value, so it returns null after starting the
                    // cancel.
                    return null;
                });
            } else {
                doBookOrCancel(bean);
            }
        }

    }

    /**
     * The same request both books and cancels; the server's op field tells which one happened.
     */
    private void doBookOrCancel(GameAppointmentListVo.DataBean item) {
        if (!checkLogin()) {
            return;
        }
        if (mViewModel != null) {
            ((GameViewModel) mViewModel).gameAppointmentOp(item.getGameid(), new BaseRequestCallback<GameAppointmentOpVo>() {
                @Override
                public void onSuccess(GameAppointmentOpVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                String op = vo.getData().getOp();

                                // The count is read before the change. For example, 5 becomes 6
                                // after "reserve" and 4 after "cancel".
                                int reserve_count = item.getReserve_count();

                                // Stays empty when the response has no coupon info, so the success
                                // dialog gets an empty coupon name.
                                String couponName = "";
                                GameAppointmentOpVo.BookCoupon coupon_info = vo.getData().getCoupon_info();
                                if (coupon_info != null) {
                                    couponName = coupon_info.getCoupon_name();
                                }

                                // Any op other than these two leaves the item unchanged, but the
                                // list is still redrawn.
                                switch (op) {
                                    case "reserve"://预约成功
                                        item.setStatus(1);
                                        item.setReserve_count(reserve_count + 1);
                                        new BookDialogHelper().showBookNewOkayDialog(_mActivity, item, couponName);
                                        break;
                                    case "cancel"://取消预约成功
                                        item.setStatus(0);
                                        item.setReserve_count(reserve_count - 1);
                                        break;
                                }
                                notifyData();
                            }
                        } else {
                            ToastUtils.show(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Forwards to doBookOrCancel and returns null in place of a Completion.
     */
    private Completion confirmUnBook(GameAppointmentListVo.DataBean bean) {
        doBookOrCancel(bean);
        return null;
    }

    @Override
    public Object getStateEventKey() {
        // A null key is returned for the state event.
        return null;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // a negative page means there are no more pages
        if (page < 0) return;
        // Moves to the next page and requests it.
        page++;
        getAppointmentGameList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull-to-refresh always restarts from page 1, which also clears a -1 end marker.
        page = 1;
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // setRefresh is called every time the fragment becomes visible, not only the first time.
        setRefresh();
    }
}
