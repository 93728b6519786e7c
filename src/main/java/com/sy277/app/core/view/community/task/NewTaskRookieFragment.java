/*
 * Shows the rookie task list in a RecyclerView and handles the actions that the row adapter passes
 * to it. initView builds the adapter and registers this fragment with it. Every onResume reloads
 * the list, so returning from a task screen shows fresh statuses. Claiming a reward, either
 * directly or through goToTask for tids 4 and 5, reloads the list on success and shows a success
 * or error toast. All network calls go through the fragment's TaskViewModel and are skipped
 * without notice if it is null.
 */
package com.sy277.app.core.view.community.task;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.dialog.BottomButtonDialog;
import com.sy277.app.core.dialog.ZkBottomDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.UserInfoFragment;
import com.sy277.app.core.vm.community.task.TaskViewModel;
import com.sy277.app.databinding.FragmentTaskRookieBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewTaskRookieFragment extends BaseFragment<TaskViewModel> {
    /**
     * Assigned in initView; reading it before then returns null despite the annotation.
     */
    @NotNull
    public FragmentTaskRookieBinding vb;
    @Nullable
    private NewTaskItemAdapter adapter;

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override // com.sy277.app.base.BaseFragment
    public int getContentResId() {
        return R.id.topContent;
    }

    @Override // com.sy277.app.base.BaseFragment
    public int getLayoutResId() {
        return R.layout.fragment_task_rookie;
    }

    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.new_task_rookie_title));
        // The binding must exist before the RecyclerView is set up, because the list is reached
        // through it.
        FragmentTaskRookieBinding bind = FragmentTaskRookieBinding.bind(getRootView());
        this.vb = bind;
        RecyclerView recyclerView = bind.rlv;
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Starts empty; rows arrive only from getRookieTask, which runs on resume.
        this.adapter = new NewTaskItemAdapter(R.layout.item_task_new, new ArrayList());
        FragmentTaskRookieBinding fragmentTaskRookieBinding = this.vb;
        RecyclerView recyclerView2 = fragmentTaskRookieBinding.rlv;
        recyclerView2.setAdapter(this.adapter);
        NewTaskItemAdapter newTaskItemAdapter = this.adapter;
        if (newTaskItemAdapter != null) {
            // Without this registration the row buttons have no fragment to call and do nothing.
            newTaskItemAdapter.setFragment(this);
        }
    }

    public void onResume() {
        // Reloads on every resume, not only the first, so task statuses changed on other screens
        // are picked up.
        super.onResume();
        getRookieTask();
    }

    private final void getRookieTask() {
        TaskViewModel taskViewModel = this.mViewModel;
        if (taskViewModel != null) {
            taskViewModel.getRookieTaskList(new BaseRequestCallback<TaskItemVo>() {
                public void onSuccess(@Nullable TaskItemVo taskItemVo) {
                    // A null or non-OK response leaves the current rows as they are; on success
                    // setNewData replaces every row with the server list.
                    if (taskItemVo != null && taskItemVo.isStateOK()) {
                        List<TaskItemVo.DataBean> data = taskItemVo.getData();
                        BaseQuickAdapter adapter = getAdapter();
                        if (adapter != null) {
                            adapter.setNewData(data);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reports the task to the server and, on success, reloads the list so the row shows its new
     * status. On failure it shows the server message, or a generic failure text when the response
     * or its message is null.
     */
    public final void getKnowReward(int i) {
        TaskViewModel taskViewModel = this.mViewModel;
        if (taskViewModel != null) {
            taskViewModel.getKnowReward(i, new BaseRequestCallback<BaseVo>() {
                public void onSuccess(@Nullable BaseVo baseVo) {
                    if (baseVo != null && baseVo.isStateOK()) {
                        ToastUtils.success(getS(R.string.reward_success));
                        getRookieTask();
                        return;
                    }
                    ToastUtils.error((baseVo == null || baseVo.getMsg() == null) ? getS(R.string.reward_failure) : baseVo.getMsg());
                }
            });
        }
    }

    /**
     * Follows the same flow as getKnowReward but calls receiveReward; the adapter's claim button
     * uses this path.
     */
    public final void getTaskReward(int i) {
        TaskViewModel taskViewModel = this.mViewModel;
        if (taskViewModel != null) {
            taskViewModel.receiveReward(i, new BaseRequestCallback<BaseVo>() {
                public void onSuccess(@Nullable BaseVo baseVo) {
                    if (baseVo != null && baseVo.isStateOK()) {
                        ToastUtils.success(getS(R.string.reward_success));
                        getRookieTask();
                        return;
                    }
                    ToastUtils.error((baseVo == null || baseVo.getMsg() == null) ? getS(R.string.reward_failure) : baseVo.getMsg());
                }
            });
        }
    }

    /**
     * The tid chooses the action. Tids 1, 2 and 3 open UserInfoFragment. Tids 4 and 5 send
     * getKnowReward and then show a bottom dialog at once, without waiting for the reply, so the
     * dialog appears even if the claim fails. Any other tid does nothing.
     */
    public final void goToTask(int i) {
        if (i != 1) {
            if (i == 2) {
                startFragment(new UserInfoFragment());
            } else if (i != 3) {
                if (i == 4) {
                    getKnowReward(i);
                    FragmentActivity fragmentActivity = this.activity;
                    new BottomButtonDialog(fragmentActivity).show();
                } else if (i == 5) {
                    getKnowReward(i);
                    FragmentActivity fragmentActivity2 = this.activity;
                    new ZkBottomDialog(fragmentActivity2).show();
                }
            } else {
                startFragment(new UserInfoFragment());
            }
        } else {
            startFragment(new UserInfoFragment());
        }
    }

    @NotNull
    public final FragmentTaskRookieBinding getVb() {
        return this.vb;
    }

    public final void setVb(@NotNull FragmentTaskRookieBinding fragmentTaskRookieBinding) {
        this.vb = fragmentTaskRookieBinding;
    }

    /**
     * Null until initView runs; the list callback checks for this before setting data.
     */
    @Nullable
    public final NewTaskItemAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable NewTaskItemAdapter newTaskItemAdapter) {
        this.adapter = newTaskItemAdapter;
    }
}
