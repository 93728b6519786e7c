/*
 * Only getters exist; an absent open_pop reads as the int default 0, not the 1 that asks for the
 * dialog, and amount stays text, null when absent.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the real-name certification: open_pop 1 asks to show the reward dialog with the
 * coupon amount.
 */
public class UserCertVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int open_pop;
        private String amount;

        public int getOpen_pop() {
            return open_pop;
        }

        public String getAmount() {
            return amount;
        }
    }
}
