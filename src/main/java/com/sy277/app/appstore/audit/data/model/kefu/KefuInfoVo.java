/*
 * Models a response that extends BaseVo and nests one DataBean under data. DataBean holds two
 * strings, kefu_phone and ts_email, and two KefuInfoBeanVo entries, h5_kf and lhh_kf, which share
 * one shape. Each KefuInfoBeanVo carries an int flag is_yinxiao and four strings. Every class here
 * is a plain holder, and no method checks or transforms a value.
 */
package com.sy277.app.appstore.audit.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

public class KefuInfoVo extends BaseVo {
    /**
     * No setter exists for data, so it stays null unless something outside this class assigns it;
     * check it before reading nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private KefuInfoBeanVo h5_kf;
        private String kefu_phone;
        private KefuInfoBeanVo lhh_kf;
        private String ts_email;

        public KefuInfoBeanVo getH5_kf() {
            return h5_kf;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public KefuInfoBeanVo getLhh_kf() {
            return lhh_kf;
        }

        public String getTs_email() {
            return ts_email;
        }

        public void setH5_kf(KefuInfoBeanVo h5_kf) {
            this.h5_kf = h5_kf;
        }

        public void setKefu_phone(String kefu_phone) {
            this.kefu_phone = kefu_phone;
        }

        public void setLhh_kf(KefuInfoBeanVo lhh_kf) {
            this.lhh_kf = lhh_kf;
        }

        public void setTs_email(String ts_email) {
            this.ts_email = ts_email;
        }
    }

    /**
     * Both h5_kf and lhh_kf use this one class, so a change to its fields affects both entries.
     */
    public static class KefuInfoBeanVo {
        /**
         * This is an int rather than a boolean, and it stays 0 when never set.
         */
        private int is_yinxiao;
        private String qq_num;
        private String qq_qun;
        private String qq_qun_key;
        private String yinxiao_url;

        public int getIs_yinxiao() {
            return is_yinxiao;
        }

        public String getQq_num() {
            return qq_num;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getQq_qun_key() {
            return qq_qun_key;
        }

        public String getYinxiao_url() {
            return yinxiao_url;
        }

        public void setIs_yinxiao(int is_yinxiao) {
            this.is_yinxiao = is_yinxiao;
        }

        public void setQq_num(String qq_num) {
            this.qq_num = qq_num;
        }

        public void setQq_qun(String qq_qun) {
            this.qq_qun = qq_qun;
        }

        public void setQq_qun_key(String qq_qun_key) {
            this.qq_qun_key = qq_qun_key;
        }

        public void setYinxiao_url(String yinxiao_url) {
            this.yinxiao_url = yinxiao_url;
        }
    }
}
