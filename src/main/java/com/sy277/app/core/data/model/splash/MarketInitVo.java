/*
 * Only getters exist, so the values come from deserialising the response by field name; callers
 * read data first, which is null when the response has no data object.
 */
package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the market start-up check: status 1 opens the normal app, 0 the store (audit) app
 * with the tab modules in index_module; the allow_* flags (1 allowed) switch comments, downloads
 * and trading on.
 */
public class MarketInitVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An absent status reads as the int default 0, which selects the store app; the same
         * default turns each absent allow_* flag off.
         */
        private int status;
        private int allow_comment;
        private int allow_download;
        private int allow_trading;
        private List<String> index_module;

        public int getStatus() {
            return status;
        }

        public int getAllow_comment() {
            return allow_comment;
        }

        public int getAllow_download() {
            return allow_download;
        }

        public int getAllow_trading() {
            return allow_trading;
        }

        public List<String> getIndex_module() {
            return index_module;
        }
    }
}
