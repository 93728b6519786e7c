/*
 * Shows the daily-task list in a RecyclerView through NewTaskItemAdapter, which receives this
 * fragment through setFragment. getDailyTask loads the list on every onResume and again after each
 * successful reward claim, replacing the adapter's data. getTaskReward and showTipDialog are
 * public so that other code, like that adapter, can claim a task's reward or open a
 * DailyBottomDialog for a task id.
 */
package com.sy277.app.core.view.community.task;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.dialog.DailyBottomDialog;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.databinding.FragmentTaskDailyBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewTaskDailyFragment extends BaseFragment<TaskViewModel> {
    @Nullable
    private NewTaskItemAdapter adapter;
    /**
     * Bound in initView after the base setup; null before initView runs.
     */
    public FragmentTaskDailyBinding vb;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_daily;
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
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(com.sy277.app.R.string.new_task_text_15));

        vb = FragmentTaskDailyBinding.bind(getRootView());

        vb.rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter starts empty, and rows appear only once getDailyTask succeeds.
        adapter = new NewTaskItemAdapter(R.layout.item_new_task, new ArrayList<>());
        vb.rlv.setAdapter(adapter);
        adapter.setFragment(this);

    }

    /**
     * Fetches on every resume, including the first display, so returning from another screen shows
     * current task states.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDailyTask();
    }

    /**
     * Does nothing without a view model or adapter; a null reply or non-OK state leaves the
     * current rows in place.
     */
    private void getDailyTask() {
        if (mViewModel != null) {
            mViewModel.getDailyTaskList(new BaseRequestCallback<TaskItemVo>() {
                @Override
                public void onSuccess(TaskItemVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            List<TaskItemVo.DataBean> list = data.getData();
                            if (adapter != null) {
                                adapter.setNewData(list);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * A successful claim reloads the whole list instead of patching one row; a failure shows the
     * server message, or a fallback string when the reply or its message is null.
     */
    public void getTaskReward(int tid) {
        if (mViewModel != null) {
            mViewModel.receiveReward(tid, new BaseRequestCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data != null && data.isStateOK()) {
                        ToastUtils.showToast(getS(R.string.reward_success));
                        getDailyTask();
                    } else {
                        ToastUtils.showError(data == null || data.getMsg() == null ? getS(R.string.reward_failure) : data.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Uses the base class's activity field as the dialog's context.
     */
    public void showTipDialog(int tid) {
        DailyBottomDialog b = new DailyBottomDialog(activity, tid);
        b.show();
    }

    @Nullable
    public NewTaskItemAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable NewTaskItemAdapter adapter) {
        this.adapter = adapter;
    }

    @NotNull
    public FragmentTaskDailyBinding getVb() {
        return vb;
    }

    public void setVb(@NotNull FragmentTaskDailyBinding vb) {
        this.vb = vb;
    }
}
