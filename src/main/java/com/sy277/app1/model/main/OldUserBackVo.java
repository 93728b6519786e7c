/*
 * Every value here is a string or a string list, nullable, with getters only. There is one
 * coupon_explain for the whole coupon_names list, not one explanation per name.
 */
package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the returning-user reward check; data is null when there is nothing to show.
 */
public final class OldUserBackVo extends BaseVo {
    @Nullable
    private DataBean data;

    @Nullable
    public final DataBean getData() {
        return data;
    }

    /**
     * The returning-user rewards: text, points (intergral) and coupons with their explanations, and
     * the record id to report once shown.
     */
    public static final class DataBean {
        @Nullable
        private String content;
        @Nullable
        private String tip_explain;
        /**
         * A String, not a number, so it is shown as sent; parse it before doing any arithmetic.
         */
        @Nullable
        private String intergral;
        @Nullable
        private String intergral_explain;
        /**
         * May be null as well as empty; each name can become its own row.
         */
        @Nullable
        private List<String> coupon_names;
        @Nullable
        private String coupon_explain;
        /**
         * Kept as a String, so compare it as text.
         */
        @Nullable
        private String mt_record_id;

        @Nullable
        public final String getContent() {
            return content;
        }

        @Nullable
        public final String getTip_explain() {
            return tip_explain;
        }

        @Nullable
        public final String getIntergral() {
            return intergral;
        }

        @Nullable
        public final String getIntergral_explain() {
            return intergral_explain;
        }

        @Nullable
        public final List<String> getCoupon_names() {
            return coupon_names;
        }

        @Nullable
        public final String getCoupon_explain() {
            return coupon_explain;
        }

        @Nullable
        public final String getMt_record_id() {
            return mt_record_id;
        }
    }
}
