/*
 * One page of point records for a history list; each record is read-only.
 */
package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response wrapper holding one page of the user's integral (points) records: the points gained
 * or spent, what for, and when (seconds).
 */
public class IntegralDetailListVo extends BaseVo {
    /**
     * May be null if the reply has no data field, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int integral;
        private String description;
        /**
         * In seconds; multiply by 1000 for milliseconds, e.g. 60 becomes 60000.
         */
        private long add_time;

        public int getIntegral() {
            return integral;
        }

        public String getDescription() {
            return description;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
