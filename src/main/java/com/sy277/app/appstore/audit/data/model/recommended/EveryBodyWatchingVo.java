/*
 * Gathers watched entries in a list that exists from construction and grows only through addData.
 * Each DataBean is read-only here, exposing its name, picture, genres and jump target through
 * getters.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "everybody is watching" section of the audit recommended page; each entry jumps by its page
 * type and parameter.
 */
public class EveryBodyWatchingVo {
    /**
     * Never null: it starts empty, and getData returns the same live list that addData fills.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void addData(DataBean bean) {
        data.add(bean);
    }

    public static class DataBean {
        private String gamename;
        private String pic;
        private List<String> genre_list;
        /**
         * page_type and param are carried through unread by this class; together they decide where
         * a tap leads.
         */
        private String page_type;
        private AppBaseJumpInfoBean.ParamBean param;

        public String getGamename() {
            return gamename;
        }

        public String getPic() {
            return pic;
        }

        public List<String> getGenre_list() {
            return genre_list;
        }

        public String getPage_type() {
            return page_type;
        }

        public AppBaseJumpInfoBean.ParamBean getParam() {
            return param;
        }
    }
}
