package com.sy277.app.core.vm.community.task;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Task centre requests (tasks, rewards, points, daily sign-in), forwarded to TaskRepository;
 * nothing is sent when there is no repository.
 */
public class TaskViewModel extends BaseViewModel<TaskRepository> {

    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskCenter(RequestCallback<TaskCenterVo> callback) {
        if (mRepository != null) mRepository.getTaskCenter(callback);
    }

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        if (mRepository != null) mRepository.getUserIntegral(callback);
    }

    public void getDailyTaskList(RequestCallback<TaskItemVo> callback) {
        if (mRepository != null) mRepository.getDailyTaskList(callback);
    }

    public void getRookieTaskList(RequestCallback<TaskItemVo> callback) {
        if (mRepository != null) mRepository.getRookieTaskList(callback);
    }

    public void receiveReward(int tid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.receiveReward(tid, callback);
    }

    public void getKnowReward(int tid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.getKnowReward(tid, callback);
    }

    public void getSignInfo(RequestCallback<TaskSignInfoVo> callback) {
        if (mRepository != null) mRepository.getSignInfo(callback);
    }

    public void sign(RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.sign(callback);
    }
}
