/*
 * Has the same shape as PayUrlVo, with data holding pay_url; data is null if the reply has none,
 * so callers check it before reading the link.
 */
package com.sy277.app.core.data.model.pay;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of an order paid through an H5 pay link, opened outside the app.
 */
public class PayH5UrlVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pay_url;

        public String getPay_url() {
            return pay_url;
        }
    }
}
