/*
 * Lists the agents that the rating screen shows; each DataBean holds the agent's kid, name and
 * avatar as text, and data is null if the reply has none.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response wrapper holding the customer-service agents the user can rate.
 */
public class KefuPersionListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One agent: id, name and avatar.
     */
    public static class DataBean {
        /**
         * kid is text, so compare it with equals and not with ==.
         */
        private String kid;
        private String name;
        private String avatar;

        public String getKid() {
            return kid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
