/*
 * Runs the task-center hub screen, with a points label, entry rows that each open a task screen in
 * FragmentHolderActivity, and a reservation-task row whose button changes with its status.
 * getTaskData fetches the task-center data through TaskViewModel on first setup, on every
 * pull-to-refresh and whenever the fragment becomes visible again after setup. On success it
 * stores the payload in mBean, sets the red dots, and calls setButton, which draws the reservation
 * button from mBean. getTaskReward claims the reservation reward, marks mBean as finished locally
 * and calls setButton again, so mBean is the state that all three share.
 */
package com.sy277.app.core.view.community.task;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.databinding.FragmentTaskCenterNew1Binding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.core.view.game.GameBookFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewTaskCenterFragment extends BaseFragment<TaskViewModel> {
    /**
     * Last task-center payload that arrived with an OK state and non-null data; null until then,
     * and read by setButton and by the claim-button click.
     */
    private TaskCenterVo.DataBean mBean;
    /**
     * Set only at the end of initView, so onSupportVisible refetches only once bd and its
     * listeners exist.
     */
    private boolean init;
    public FragmentTaskCenterNew1Binding bd;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_center_new1;
    }

    @Override
    public int getContentResId() {
        return R.id.main_article_list;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        bd = FragmentTaskCenterNew1Binding.bind(getRootView());
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.task_text_06));

        // Only onRefresh acts; the spinner it starts is stopped in getTaskData's onAfter callback,
        // not here.
        bd.fresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                getTaskData();
            }
        });
        //日常任务
        bd.clDiary.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewTaskDailyFragment()));
        //签到
        bd.clDialySign.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewTaskSignFragment()));
        //评论
        bd.clComment.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, GameWelfareFragment.newInstance(0)));
        //问答
        bd.clQa.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, UserQaCollapsingCenterFragment.newInstance()));
        //新手
        bd.clNewUser.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewTaskRookieFragment()));
        //预约
        bd.clBook.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, GameBookFragment.Companion.newInstance(0)));

        // Points come from the cached user profile, not the server: 0 when logged out or when the
        // profile is missing, otherwise e.g. integral 250 gives the label text followed by "250".
        int myIntegral = 0;
        if (UserInfoModel.getInstance().isLogin()) {
            UserInfoModel m = UserInfoModel.getInstance();
            if (m != null) {
                UserInfoVo.DataBean dataBean = m.getUserInfo();
                if (dataBean != null) {
                    myIntegral = dataBean.getIntegral();
                }
            }
            bd.tvMyIntegral.setText(getS(com.sy277.app.R.string.text_float_window_collection_confirm_get_credits) + myIntegral);
        } else {
            bd.tvMyIntegral.setText(getS(R.string.text_float_window_collection_confirm_get_credits) + "0");
        }
        //积分商城
        bd.tvIntegralMall.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(_mActivity, new CommunityIntegralMallFragment()));
        // A tap first passes checkLogin, then asks the server for current points and rewrites the
        // label; a null or non-OK reply leaves the old text, and a null data body writes 0.
        bd.tvMyIntegral.setOnClickListener(v -> {
            if (checkLogin()) {
                if (mViewModel != null) {
                    mViewModel.getUserIntegral(new BaseRequestCallback<UserIntegralVo>() {
                        @Override
                        public void onSuccess(UserIntegralVo data) {
                            if (data != null) {
                                if (data.isStateOK()) {
                                    int integral = 0;
                                    UserIntegralVo.DataBean dataBean = data.getData();
                                    if (dataBean != null) {
                                        integral = dataBean.getIntegral();
                                    }
                                    bd.tvMyIntegral.setText(getS(com.sy277.app.R.string.text_float_window_collection_confirm_get_credits) + integral);
                                }
                            }
                        }
                    });
                }
            }

        });

        // The first fetch runs before init is set, so later visibility events add refreshes on top
        // of this one.
        getTaskData();
        init = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (init) {
            getTaskData();
        }
    }

    /**
     * Does nothing without a view model; the refresh spinner is stopped in onAfter, so it is
     * cleared whether or not onSuccess applies any data.
     */
    private void getTaskData() {
        if (mViewModel != null) {
            mViewModel.getTaskCenter(new BaseRequestCallback<TaskCenterVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    bd.fresh.finishRefresh();
                }

                @Override
                public void onSuccess(TaskCenterVo data) {
                    // A null reply, a non-OK state or a null data body leaves mBean and the whole
                    // screen as they were.
                    if (data != null) {
                        if (data.isStateOK()) {
                            TaskCenterVo.DataBean bean = data.getData();
                            if (bean == null) {
                                return;
                            }
                            mBean = bean;
                            // For sign-in, newbie and daily tasks, status 1 hides the dot and any
                            // other value shows it; the reservation dot hides only when the
                            // reservation task exists with status 10, so a missing one keeps the
                            // dot.
                            bd.ivDot1.setVisibility(bean.getSign_status() == 1 ? View.GONE : View.VISIBLE);
                            bd.ivDot2.setVisibility(bean.getNewbie_task_status() == 1 ? View.GONE : View.VISIBLE);
                            bd.ivDot3.setVisibility(bean.getDaily_task_status() == 1 ? View.GONE : View.VISIBLE);
                            bd.ivDot4.setVisibility(bean.getDaily_task_reserver() != null && bean.getDaily_task_reserver().getTask_status() == 10 ? View.GONE : View.VISIBLE);

                            // Falls back to a fixed string when the reservation task or its
                            // description is null.
                            bd.tvBookDes.setText(bean.getDaily_task_reserver() == null || bean.getDaily_task_reserver().getDescription() == null ? getS(com.sy277.app.R.string.new_task_text_07) : bean.getDaily_task_reserver().getDescription());
                            setButton();
                        }
                    }
                }
            });
        }
    }

    /**
     * On success the reward is not refetched: the reservation status is set to 10 in mBean, so
     * setButton switches to the finished state at once. On failure the server message is shown, or
     * a fallback string when the reply or its message is null.
     */
    public void getTaskReward(int tid) {
        if (mViewModel != null) {
            mViewModel.receiveReward(tid, new BaseRequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.showToast(getS(R.string.reward_success));
                        if (mBean != null && mBean.getDaily_task_reserver() != null) {
                            mBean.getDaily_task_reserver().setTask_status(10);
                        }
                        setButton();
                    } else {
                        ToastUtils.showError(data == null || data.getMsg() == null ? getS(R.string.reward_failure) : data.getMsg());
                    }
                }
            });
        }
    }


    /**
     * Status is 0 when mBean or its reservation task is null. 10 shows a disabled finished button,
     * 1 shows a claim button that calls getTaskReward, and any other value, such as 0, shows a
     * button that opens GameBookFragment. Each case also sets ivDot4, which can override what
     * getTaskData set.
     */
    public void setButton() {
        int gold = ContextCompat.getColor(_mActivity, R.color.gold);
        int black = ContextCompat.getColor(_mActivity, R.color.black);
        int status = mBean == null || mBean.getDaily_task_reserver() == null ? 0 : mBean.getDaily_task_reserver().getTask_status();

        switch (status) {
            case 10:
                bd.ivDot4.setVisibility(View.GONE);
                bd.tvBookStatus.setText(getS(com.sy277.app.R.string.text_float_window_collection_finished));
                bd.tvBookStatus.setTextColor(Color.WHITE);
                bd.tvBookStatus.setBackgroundResource(R.drawable.sel_btn_overall_disable);
                // The empty listener replaces the claim or reserve listener set earlier, so
                // tapping a finished button does nothing.
                bd.tvBookStatus.setOnClickListener(v -> {
                });
                break;
            case 1:
                bd.ivDot4.setVisibility(View.VISIBLE);
                bd.tvBookStatus.setText(getS(com.sy277.app.R.string.new_task_text_05));
                bd.tvBookStatus.setTextColor(gold);
                bd.tvBookStatus.setBackgroundResource(R.drawable.new_bg_gold_4);

                // The tid is read when tapped, not when the listener is set, and becomes 0 if
                // mBean or its reservation task is gone by then.
                bd.tvBookStatus.setOnClickListener(v -> getTaskReward(mBean == null || mBean.getDaily_task_reserver() == null ? 0 : mBean.getDaily_task_reserver().getTid()));

                break;
            default:
                bd.ivDot4.setVisibility(View.VISIBLE);
                bd.tvBookStatus.setText(getS(com.sy277.app.R.string.go_to_reserve));
                bd.tvBookStatus.setTextColor(gold);
                bd.tvBookStatus.setBackgroundResource(R.drawable.new_bg_gold_4);
                bd.tvBookStatus.setOnClickListener(v -> {
                    FragmentHolderActivity.startFragmentInActivity(_mActivity, GameBookFragment.Companion.newInstance(0));
                });

                break;
        }

    }

    @NotNull
    public FragmentTaskCenterNew1Binding getBd() {
        return bd;
    }

    public void setBd(@NotNull FragmentTaskCenterNew1Binding bd) {
        this.bd = bd;
    }

    public boolean getInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}
