/*
 * One page of activities; data holds the entries in the order the server sent them.
 */
package com.sy277.app.core.data.model.activity;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of the platform's activities or announcements: each a title, the page it opens (url)
 * and when it was published (fabutime, seconds).
 */
public class ActivityListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String url;
        /**
         * This value is in seconds, not milliseconds: multiply by 1000 before building a
         * java.util.Date, e.g. 1000 seconds becomes 1000000 ms.
         */
        private long fabutime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public long getFabutime() {
            return fabutime;
        }
    }
}
