/*
 * Holds one page of platform-coin records as a flat list. data stays null when the response has no
 * list, so an empty page must be checked for both null and size zero.
 */
package com.sy277.app.core.data.model.currency;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of the user's platform-coin records: what the record was, the amount as the server
 * words it (e.g. "+100"), and when (add_time, seconds).
 */
public class CurrencyListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        /**
         * Kept as text so the sign sent by the server stays part of it.
         */
        private String amount;
        /**
         * Seconds; multiply by 1000 for millisecond date APIs.
         */
        private long add_time;

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
