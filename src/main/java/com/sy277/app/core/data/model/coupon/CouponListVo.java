/*
 * Holds the coupon centre response as one Data object with three lists, all of the same DataBean
 * type. Normal, VIP and mall coupons can therefore share one row layout and one click path. Any of
 * the lists, or data itself, stays null when the response leaves it out.
 */
package com.sy277.app.core.data.model.coupon;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the coupon centre: normal coupons, VIP coupons and coupons from the integral mall.
 */
public class CouponListVo extends BaseVo {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Each list is independent; the same coupon_id may show up in more than one of them, and
         * nothing here removes duplicates.
         */
        private List<DataBean> coupon_list;
        private List<DataBean> coupon_list_vip;
        private List<DataBean> coupon_list_mall;

        public List<DataBean> getCoupon_list() {
            return coupon_list;
        }

        public List<DataBean> getCoupon_list_vip() {
            return coupon_list_vip;
        }

        public List<DataBean> getCoupon_list_mall() {
            return coupon_list_mall;
        }
    }

    /**
     * One coupon. status 1 means it can be received now; begintime is when it can be received
     * (seconds); total_count 0 means no stock limit; integral is the price in points for mall
     * coupons.
     */
    public static class DataBean {
        private String coupon_id;
        private String coupon_name;
        /**
         * amount and use_cdt stay text exactly as received, and nothing here parses them as
         * numbers.
         */
        private String amount;
        private String use_cdt;
        private String range;
        private int status;
        /**
         * Held as long seconds, so it needs multiplying by 1000 before any comparison with
         * millisecond clocks such as System.currentTimeMillis().
         */
        private long begintime;
        private int total_count;
        /**
         * get_count and user_limit_count are plain counters. Nothing in this class compares them
         * with total_count or with each other.
         */
        private int get_count;
        private int user_limit_count;
        private int integral;

        public String getCoupon_id() {
            return coupon_id;
        }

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

        public int getStatus() {
            return status;
        }

        public long getBegintime() {
            return begintime;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getGet_count() {
            return get_count;
        }

        public int getUser_limit_count() {
            return user_limit_count;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
