/*
 * Wraps the contacts reply in three levels: the outer object holds data, DataBean holds the phone,
 * the e-mail and the QQ block, and KefuInfoBean holds the QQ fields. Any level the server leaves
 * out is null, so callers check data and then jy_kf before reading.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the customer-service contacts: the QQ contacts (jy_kf), the phone number and the
 * complaint e-mail address.
 */
public class KefuInfoDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The QQ contact block; it is null when the reply has none.
         */
        private KefuInfoBean jy_kf;
        private String kefu_phone;
        private String ts_email;

        public KefuInfoBean getJy_kf() {
            return jy_kf;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public String getTs_email() {
            return ts_email;
        }
    }

    /**
     * QQ contacts: the QQ number, the QQ group and its join key; is_yinxiao 1 means contact goes
     * through the web page yinxiao_url instead of the QQ number.
     */
    public static class KefuInfoBean {
        private String qq_num;
        private String qq_qun;
        private String qq_qun_key;
        /**
         * An int, so a missing value reads 0, which is not the web-page case and leaves contact on
         * the QQ number.
         */
        private int is_yinxiao;
        private String yinxiao_url;

        public String getQq_num() {
            return qq_num;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getQq_qun_key() {
            return qq_qun_key;
        }

        public int getIs_yinxiao() {
            return is_yinxiao;
        }

        public String getYinxiao_url() {
            return yinxiao_url;
        }
    }
}
