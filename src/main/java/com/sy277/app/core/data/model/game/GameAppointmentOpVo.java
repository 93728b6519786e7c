/*
 * Holds the result of a booking or cancel request. The caller reads op to learn which action the
 * server applied, then reads coupon_info for a coupon granted on booking.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of booking or cancelling a game: op is "reserve" or "cancel"; coupon_info is the
 * coupon given for booking, if any.
 */
public class GameAppointmentOpVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is plain text, so a caller must compare it with "reserve" or "cancel" as strings.
         */
        private String op;
        /**
         * Stays null when no coupon was given, so check it before calling getCoupon_name.
         */
        private BookCoupon coupon_info;

        public String getOp() {
            return op;
        }

        public BookCoupon getCoupon_info() {
            return coupon_info;
        }
    }

    public static class BookCoupon {
        private String coupon_name;

        public String getCoupon_name() {
            return coupon_name;
        }
    }
}
