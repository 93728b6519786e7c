/*
 * Coupon fields have getters only and are passed on as the server's text, unparsed; only status
 * can be changed after loading.
 */
package com.sy277.app.core.data.model.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response wrapper holding one page of the user's coupons. status is not from the server: the
 * list sets it from the tab shown (0 unused, 1 used, 2 expired).
 */
public class MyCouponsListVo extends BaseVo {
    /**
     * A bare list, null rather than empty when the response omits it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String coupon_name;
        private String amount;
        private String use_cdt;
        private String range;
        private String expiry;
        /**
         * Reads as the int default 0, the unused value, until the list sets it.
         */
        private int status;

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getRange() {
            return range;
        }

        public String getExpiry() {
            return expiry;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
