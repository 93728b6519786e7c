/*
 * Gathers menu entries in a list created empty and grown only through addData. Each entry's api
 * and api_flag decide which list a tap loads.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu section of the audit recommended page.
 */
public class RecommendedMenuVo {
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void addData(DataBean bean) {
        data.add(bean);
    }

    /**
     * One menu entry: icon is a key such as "navigation_icon_1", api the list api to load, and
     * api_flag 1 for the information list or 2 for a game list.
     */
    public static class DataBean {
        private String name;
        private String icon;
        private String api;
        /**
         * An unset api_flag reads 0, which matches neither the information list nor a game list.
         */
        private int api_flag;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getApi() {
            return api;
        }

        public int getApi_flag() {
            return api_flag;
        }
    }
}
