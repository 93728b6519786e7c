/*
 * Carries one DataBean with what the good's detail page shows: the game it belongs to, the listing
 * itself, the sub-account sold with it, the seller flag, and the review and trade times. Ids,
 * prices and pay totals are kept as Strings, while statuses and flags are ints. PicListBean gives
 * each picture's path and size. Every field has a getter and no setter, so all values come from
 * the filled response.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of one trade good's detail. Times are in seconds.
 */
public class AuditTradeGoodDetailInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String gid;
        /**
         * gameid and game_type are Strings here, while other beans in this package keep game_type
         * as an int, so comparisons across them need a conversion.
         */
        private String gameid;
        private String game_type;
        private String gamename;
        private String gameicon;
        private float package_size;
        private String genre_list;
        private int client_type;
        private int game_is_close;
        private String goods_title;
        private String goods_description;
        /**
         * The price is text, so any arithmetic on it needs parsing first, and that fails on a
         * non-numeric value.
         */
        private String goods_price;
        private int goods_status;
        /**
         * Nothing here creates the list, so it is null when the response has no pictures.
         */
        private List<PicListBean> pic_list;
        private String xh_showname;
        private String server_info;
        private String cdays;
        private String xh_pay_total;
        private int has_xh_passwd;
        /**
         * The password text is separate from the has_xh_passwd flag, so a caller can read the flag
         * without touching the text.
         */
        private String xh_passwd;
        private int is_seller;
        /**
         * fail_reason is plain text beside goods_status; this class ties it to no particular
         * status value.
         */
        private String fail_reason;
        /**
         * Both times are longs and must be multiplied by 1000 for java.util.Date, e.g. 5 becomes
         * 5000 ms.
         */
        private long verify_time;
        private long trade_time;

        public String getGid() {
            return gid;
        }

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

        public float getPackage_size() {
            return package_size;
        }

        public String getGenre_list() {
            return genre_list;
        }

        public int getClient_type() {
            return client_type;
        }

        public int getGame_is_close() {
            return game_is_close;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_description() {
            return goods_description;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public String getXh_showname() {
            return xh_showname;
        }

        public String getServer_info() {
            return server_info;
        }

        public String getCdays() {
            return cdays;
        }

        public String getXh_pay_total() {
            return xh_pay_total;
        }

        public int getHas_xh_passwd() {
            return has_xh_passwd;
        }

        public String getXh_passwd() {
            return xh_passwd;
        }

        public int getIs_seller() {
            return is_seller;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public long getVerify_time() {
            return verify_time;
        }

        public long getTrade_time() {
            return trade_time;
        }
    }

    /**
     * One picture of the good with its size in pixels.
     */
    public static class PicListBean {
        private String pic_path;
        /**
         * Width and height are floats, so a ratio such as 1080 / 1920 gives 0.5625 instead of the
         * 0 that integer division would give.
         */
        private float pic_width;
        private float pic_height;

        public String getPic_path() {
            return pic_path;
        }

        public float getPic_width() {
            return pic_width;
        }

        public float getPic_height() {
            return pic_height;
        }
    }
}
