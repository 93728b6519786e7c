/*
 * One page of the reply; DataBean has only getters, and the state comes as the server's text, not
 * as a code, so there is nothing to map.
 */
package com.sy277.app.core.data.model.rebate;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of the user's rebate applications: the game, the amount, when (add_time, seconds) and
 * the state as the server words it (status_str).
 */
public class RebateRecordListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int apply_id;
        private String gamename;
        private String gameicon;
        /**
         * The amount is text, not a number.
         */
        private String amount;
        /**
         * Unix seconds, so multiply by 1000 before building a Java Date: 1600000000 becomes
         * 1600000000000 ms.
         */
        private long add_time;
        private String status_str;

        public int getApply_id() {
            return apply_id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getAmount() {
            return amount;
        }

        public long getAdd_time() {
            return add_time;
        }

        public String getStatus_str() {
            return status_str;
        }
    }
}
