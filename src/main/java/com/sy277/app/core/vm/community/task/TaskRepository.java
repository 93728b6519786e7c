package com.sy277.app.core.vm.community.task;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Task centre calls:
 *   task_center          -     TaskCenterVo
 *   user_integral        -     UserIntegralVo
 *   task_daily_list      -     TaskItemVo
 *   task_newbie_list     -     TaskItemVo
 *   task_reward          tid   BaseVo (claims a finished task's reward)
 *   task_know            tid   BaseVo (finishes a newbie task that only asks to read its dialog, with its reward)
 *   community_sign_page  -     TaskSignInfoVo
 *   community_sign       -     BaseVo
 */
public class TaskRepository extends BaseRepository {

    public void getTaskCenter(RequestCallback<TaskCenterVo> callback) {
        post(map("task_center"), TaskCenterVo.class, callback);
    }

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        post(map("user_integral"), UserIntegralVo.class, callback);
    }

    public void getDailyTaskList(RequestCallback<TaskItemVo> callback) {
        post(map("task_daily_list"), TaskItemVo.class, callback);
    }

    public void getRookieTaskList(RequestCallback<TaskItemVo> callback) {
        post(map("task_newbie_list"), TaskItemVo.class, callback);
    }

    public void receiveReward(int tid, RequestCallback<BaseVo> callback) {
        post(map("task_reward", "tid", tid), BaseVo.class, callback);
    }

    public void getKnowReward(int tid, RequestCallback<BaseVo> callback) {
        post(map("task_know", "tid", tid), BaseVo.class, callback);
    }

    public void getSignInfo(RequestCallback<TaskSignInfoVo> callback) {
        post(map("community_sign_page"), TaskSignInfoVo.class, callback);
    }

    public void sign(RequestCallback<BaseVo> callback) {
        post(map("community_sign"), BaseVo.class, callback);
    }
}
