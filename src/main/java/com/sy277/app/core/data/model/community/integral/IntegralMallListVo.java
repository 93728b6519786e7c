/*
 * The points mall reply: one DataBean holds the balance and two separate good lists, VIP days and
 * coupons. Each good has a points price in integral plus the total_count and get_count counters.
 * No method here decides whether a good can be claimed; callers compare the balance, the price and
 * the counters themselves.
 */
package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the integral (points) mall: the user's points, the VIP goods and the coupon goods.
 */
public class IntegralMallListVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The user's current balance, to be compared with each good's integral price.
         */
        private int integral;
        private List<VipInfoVo> vip_list;
        private List<CouponInfoVo> coupon_list;

        public int getIntegral() {
            return integral;
        }

        public List<VipInfoVo> getVip_list() {
            return vip_list;
        }

        public List<CouponInfoVo> getCoupon_list() {
            return coupon_list;
        }
    }

    /**
     * A coupon good. goods_type 1 and 2 are coupons usable in most games (range tells where),
     * 3 and 4 show goods_pic; type 4 costs no points. total_count 0 means unlimited stock and
     * user_limit_count 0 unlimited exchanges.
     */
    public static class CouponInfoVo {
        private int coupon_id;
        private String coupon_name;
        private int goods_type;
        private String goods_pic;
        private int integral;
        /**
         * use_cdt, expiry and range are kept as strings, and nothing here parses them.
         */
        private String use_cdt;
        private String expiry;
        private String range;
        /**
         * Treat 0 as no cap before any count comparison: a cap of 3 against 3 exchanges is full,
         * while a cap of 0 is never full.
         */
        private int user_limit_count;
        private int total_count;
        /**
         * get_count has no special case for 0; it is a plain count read alongside total_count.
         */
        private int get_count;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public int getIntegral() {
            return integral;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getRange() {
            return range;
        }

        public int getUser_limit_count() {
            return user_limit_count;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getGet_count() {
            return get_count;
        }
    }

    /**
     * A VIP good: days of VIP for a number of points; total_count 0 means unlimited stock.
     */
    public static class VipInfoVo {
        /**
         * g_id identifies the VIP good and is separate from coupon_id on coupon goods.
         */
        private int g_id;
        /**
         * The length of VIP granted, in days, e.g. 30 for a month.
         */
        private int days;
        private int integral;
        private String goods_pic;
        /**
         * Follows the same total_count rule as coupons; VIP goods have no per-user limit field.
         */
        private int total_count;
        private int get_count;

        public int getG_id() {
            return g_id;
        }

        public int getDays() {
            return days;
        }

        public int getIntegral() {
            return integral;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getGet_count() {
            return get_count;
        }
    }
}
