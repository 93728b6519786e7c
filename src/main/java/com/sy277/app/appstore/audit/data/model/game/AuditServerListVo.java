/*
 * Only game_type can change after parsing, through its setter; every other field is read-only.
 */
package com.sy277.app.appstore.audit.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the audit server list: one entry per game server opening.
 */
public class AuditServerListVo extends BaseVo {
    /**
     * Null when the response has no data part.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One server opening: the game, the server name and its start time in seconds. game_type is
     * set by the list page, not read from the server.
     */
    public static class DataBean {
        private int gameid;
        private String gamename;
        private String gameicon;
        private String genre_str;
        private String servername;
        /**
         * In seconds, while Date and System.currentTimeMillis use milliseconds; for example, 90
         * seconds is 90000 ms.
         */
        private long begintime;
        /**
         * Zero until setGame_type is called.
         */
        private int game_type;

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGenre_str() {
            return genre_str;
        }

        public String getServername() {
            return servername;
        }

        public long getBegintime() {
            return begintime;
        }

        public int getGame_type() {
            return game_type;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }
    }
}
