/*
 * A task list reply whose items are read-only except task_status. A screen can set that field
 * after a reward is claimed, so the list reflects the claim at once.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response wrapper holding a task list (newbie or daily tasks). task_status is the state of a
 * task; 10 means its reward has been received.
 */
public class TaskItemVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tid;
        private String task_name;
        private String task_icon;
        private String description;
        /**
         * The points granted for completing the task, as whole integral points.
         */
        private int reward_integral;
        private int task_status;

        public int getTid() {
            return tid;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTask_icon() {
            return task_icon;
        }

        public String getDescription() {
            return description;
        }

        public int getReward_integral() {
            return reward_integral;
        }

        public int getTask_status() {
            return task_status;
        }

        /**
         * The only setter on a task, e.g. setting 10 marks the reward as received.
         */
        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }
    }
}
