/*
 * Collects recommendation entries in a list that exists from construction and grows only through
 * addData. DataBean has getters and no setters, so nothing in this file writes its fields.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import java.util.ArrayList;
import java.util.List;

/**
 * The "amway wall" section of the audit recommended page: game recommendations, each with a
 * short text.
 */
public class AmwayWallVo {
    /**
     * Starts empty rather than null, so addData and getData work at once; getData hands out the
     * live list, not a copy.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void addData(DataBean bean) {
        data.add(bean);
    }

    public static class DataBean {
        private int gameid;
        private String gamename;
        private String gameicon;
        /**
         * game_type is an int here, while other beans in this package keep it as a String.
         */
        private int game_type;
        private String genre_name_str;
        private String content;

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGenre_name_str() {
            return genre_name_str;
        }

        public String getContent() {
            return content;
        }
    }
}
