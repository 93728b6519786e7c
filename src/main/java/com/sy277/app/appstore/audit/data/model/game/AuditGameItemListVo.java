/*
 * Holds a list of game entries on top of BaseVo, each entry a DataBean of plain fields. The only
 * logic is the genre getter, which falls back from genre_name_str to genre_name. PicBean is a
 * separate nested holder of three picture strings with plain accessors.
 */
package com.sy277.app.appstore.audit.data.model.game;

import android.text.TextUtils;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class AuditGameItemListVo extends BaseVo {
    /**
     * This class has no setter for the list, so it stays null until something outside the class
     * assigns it, and callers should expect a null list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean{
        private String game_intro;
        private int game_type;
        private String gameicon;
        private int gameid;
        private String gamename;
        /**
         * There is no setter for this field here, and it is read only through the fallback in
         * getGenre_name_str.
         */
        private String genre_name;
        private String genre_name_str;

        public String getGame_intro() {
            return game_intro;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGameicon() {
            return gameicon;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        /**
         * Returns genre_name_str unless TextUtils.isEmpty finds it null or of length zero, in
         * which case it returns genre_name. For example, "" with genre_name "RPG" gives "RPG". If
         * both are missing, the result may be null or empty.
         */
        public String getGenre_name_str() {
            if (TextUtils.isEmpty(genre_name_str)){
                return genre_name;
            }
            return genre_name_str;
        }

        public void setGame_intro(String game_intro) {
            this.game_intro = game_intro;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGenre_name_str(String genre_name_str) {
            this.genre_name_str = genre_name_str;
        }
    }

    public static class PicBean {
        private String high_pic_path;
        private String pic_id;
        private String pic_path;

        public String getHigh_pic_path() {
            return high_pic_path;
        }

        public String getPic_id(){
            return pic_id;
        }
        public String getPic_path() {
            return pic_path;
        }

        public void setHigh_pic_path(String high_pic_path) {
            this.high_pic_path = high_pic_path;
        }

        public void setPic_id(String pic_id) {
            this.pic_id = pic_id;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }
    }
}
