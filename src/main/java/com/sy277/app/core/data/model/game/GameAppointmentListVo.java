/*
 * Holds a page of bookable games. Each DataBean carries display fields plus status and
 * reserve_count, the only two fields with setters. A row can therefore be updated in place after a
 * booking or cancel response without reloading the page.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper holding a page of games open for booking. gameid and game_type come as
 * numeric strings.
 */
public class GameAppointmentListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bookable game. status: 1 booked, 10 already online, anything else not booked.
     */
    public static class DataBean {
        /**
         * Both are strings, so they must be parsed before numeric use. A non-numeric value makes
         * Integer.parseInt throw NumberFormatException.
         */
        private String gameid;
        private String game_type;
        private String gamename;
        private String gameicon;
        private String genre_str;
        /**
         * Only 1 and 10 have a meaning of their own. Every other value, including the default 0,
         * counts as not booked.
         */
        private int status;
        private int reserve_count;
        /**
         * pic_arr and top_labels are declared as ArrayList, but top_labels_pre only as List. All
         * three may be null.
         */
        private ArrayList<String> pic_arr;
        private ArrayList<LableBean> top_labels;
        private List<LableBean> top_labels_pre;

        public String getGameid() {
            return gameid;
        }

        public String getGame_type() {
            return game_type;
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

        public int getStatus() {
            return status;
        }

        public int getReserve_count() {
            return reserve_count;
        }

        public ArrayList<String> getPic_arr() {
            return pic_arr;
        }

        public ArrayList<LableBean> getTop_labels() {
            return top_labels;
        }

        public List<LableBean> getTop_labels_pre() {
            return top_labels_pre;
        }

        /**
         * Lets the screen change the shown state locally, for example to 1 after a successful
         * booking.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The caller passes the new total; nothing here adds to or subtracts from the old count.
         */
        public void setReserve_count(int reserve_count) {
            this.reserve_count = reserve_count;
        }
    }

    /**
     * Only the label's text is kept, with no colour or other field.
     */
    public static class LableBean {
        private String label_name;

        public String getLabel_name() {
            return label_name;
        }
    }
}
