/*
 * DataBean's fields have getters only and are null when absent; the same bean also serves as the
 * data of PayBeanVo.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of creating a pay order for an in-app pay SDK: the order number and the signed pay
 * string; version ("v1"/"v2") says which Alipay call takes the string.
 */
public class PayInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String out_trade_no;
        private String pay_str;
        /**
         * Null when absent, which matches neither "v1" nor "v2".
         */
        private String version;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPay_str() {
            return pay_str;
        }

        public String getVersion() {
            return version;
        }
    }
}
