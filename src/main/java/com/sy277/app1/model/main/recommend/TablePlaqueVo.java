/*
 * Describes one plaque block: display strings such as background, pic, title and title2 with its
 * color, the page_type and tp_type strings, a nested Param of ids and a target_url, and a list of
 * GameItemVo rows. Every field is a nullable String or a nullable reference, set through plain
 * setters that do no checks, so readers must handle null for each one. The nested Param and
 * GameItemVo are types of this class, separate from the AppBaseJumpInfoBean.ParamBean and
 * GameInfoVo used by the sibling recommendation classes. Values can only move between them by
 * copying field by field.
 */
package com.sy277.app1.model.main.recommend;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TablePlaqueVo {
    @Nullable
    private String background;
    /**
     * labels is a single String, not a list; any splitting into separate labels is left to whoever
     * reads it.
     */
    @Nullable
    private String labels;
    /**
     * page_type and tp_type are free strings with no fixed set of values defined here, so any
     * branching on them happens in the code that reads this object.
     */
    @Nullable
    private String page_type;
    /**
     * Null means no Param was set; this class never creates one itself.
     */
    @Nullable
    private Param param;
    @Nullable
    private String title;
    /**
     * title2 and title2_color are independent: setting one leaves the other unchanged, and either
     * may be null while the other is set.
     */
    @Nullable
    private String title2;
    /**
     * The colour is kept as raw text; nothing here parses it or checks its format.
     */
    @Nullable
    private String title2_color;
    @Nullable
    private String tp_type;
    @Nullable
    private String pic;
    /**
     * getGame_items returns this same list object, so changes a caller makes to it show up in this
     * instance.
     */
    @Nullable
    private List<GameItemVo> game_items;


    @Nullable
    public final String getBackground() {
        return background;
    }

    public final void setBackground(@Nullable String background) {
        this.background = background;
    }

    @Nullable
    public final String getLabels() {
        return labels;
    }

    public final void setLabels(@Nullable String labels) {
        this.labels = labels;
    }

    @Nullable
    public final String getPage_type() {
        return page_type;
    }

    public final void setPage_type(@Nullable String page_type) {
        this.page_type = page_type;
    }

    @Nullable
    public final Param getParam() {
        return param;
    }

    public final void setParam(@Nullable Param param) {
        this.param = param;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getTitle2() {
        return title2;
    }

    public final void setTitle2(@Nullable String title2) {
        this.title2 = title2;
    }

    @Nullable
    public final String getTitle2_color() {
        return title2_color;
    }

    public final void setTitle2_color(@Nullable String title2_color) {
        this.title2_color = title2_color;
    }

    @Nullable
    public final String getTp_type() {
        return tp_type;
    }

    public final void setTp_type(@Nullable String tp_type) {
        this.tp_type = tp_type;
    }

    @Nullable
    public final String getPic() {
        return pic;
    }

    public final void setPic(@Nullable String pic) {
        this.pic = pic;
    }

    @Nullable
    public final List<GameItemVo> getGame_items() {
        return game_items;
    }

    public final void setGame_items(@Nullable List<GameItemVo> game_items) {
        this.game_items = game_items;
    }

    /**
     * A static nested class, so rows can be created without an outer TablePlaqueVo and keep no
     * link to one; the game_items list is the only tie between them.
     */
    public static final class GameItemVo {

        /**
         * Every row field is a nullable String with a plain getter and setter, so a partly filled
         * row is allowed and readers must check each value.
         */
        @Nullable
        private String client_type;
        @Nullable
        private String game_label;
        @Nullable
        private String game_summary;
        @Nullable
        private String game_type;
        @Nullable
        private String gameicon;
        /**
         * gameid is text, not a number, so comparing ids means comparing strings, and any numeric
         * use needs parsing by the caller.
         */
        @Nullable
        private String gameid;
        @Nullable
        private String gamename;
        @Nullable
        private String gameshort;
        @Nullable
        private String genre_str;
        /**
         * offline, online_time and payrate are also plain Strings; this class does no flag, time
         * or rate conversion.
         */
        @Nullable
        private String offline;
        @Nullable
        private String online_time;
        @Nullable
        private String payrate;

        @Nullable
        public final String getClient_type() {
            return client_type;
        }

        public final void setClient_type(@Nullable String client_type) {
            this.client_type = client_type;
        }

        @Nullable
        public final String getGame_label() {
            return game_label;
        }

        public final void setGame_label(@Nullable String game_label) {
            this.game_label = game_label;
        }

        @Nullable
        public final String getGame_summary() {
            return game_summary;
        }

        public final void setGame_summary(@Nullable String game_summary) {
            this.game_summary = game_summary;
        }

        @Nullable
        public final String getGame_type() {
            return game_type;
        }

        public final void setGame_type(@Nullable String game_type) {
            this.game_type = game_type;
        }

        @Nullable
        public final String getGameicon() {
            return gameicon;
        }

        public final void setGameicon(@Nullable String gameicon) {
            this.gameicon = gameicon;
        }

        @Nullable
        public final String getGameid() {
            return gameid;
        }

        public final void setGameid(@Nullable String gameid) {
            this.gameid = gameid;
        }

        @Nullable
        public final String getGamename() {
            return gamename;
        }

        public final void setGamename(@Nullable String gamename) {
            this.gamename = gamename;
        }

        @Nullable
        public final String getGameshort() {
            return gameshort;
        }

        public final void setGameshort(@Nullable String gameshort) {
            this.gameshort = gameshort;
        }

        @Nullable
        public final String getGenre_str() {
            return genre_str;
        }

        public final void setGenre_str(@Nullable String genre_str) {
            this.genre_str = genre_str;
        }

        @Nullable
        public final String getOffline() {
            return offline;
        }

        public final void setOffline(@Nullable String offline) {
            this.offline = offline;
        }

        @Nullable
        public final String getOnline_time() {
            return online_time;
        }

        public final void setOnline_time(@Nullable String online_time) {
            this.online_time = online_time;
        }

        @Nullable
        public final String getPayrate() {
            return payrate;
        }

        public final void setPayrate(@Nullable String payrate) {
            this.payrate = payrate;
        }
    }

    /**
     * Static like GameItemVo. Its gameid and game_type are separate fields from the ones in each
     * GameItemVo, so setting one never updates the other.
     */
    public static final class Param {

        @Nullable
        private String game_list_id;
        @Nullable
        private String game_type;
        @Nullable
        private String gameid;
        @Nullable
        private String news_id;
        /**
         * target_url is stored as given, with no URL parsing or validation.
         */
        @Nullable
        private String target_url;

        @Nullable
        public final String getGame_list_id() {
            return game_list_id;
        }

        public final void setGame_list_id(@Nullable String game_list_id) {
            this.game_list_id = game_list_id;
        }

        @Nullable
        public final String getGame_type() {
            return game_type;
        }

        public final void setGame_type(@Nullable String game_type) {
            this.game_type = game_type;
        }

        @Nullable
        public final String getGameid() {
            return gameid;
        }

        public final void setGameid(@Nullable String gameid) {
            this.gameid = gameid;
        }

        @Nullable
        public final String getNews_id() {
            return news_id;
        }

        public final void setNews_id(@Nullable String news_id) {
            this.news_id = news_id;
        }

        @Nullable
        public final String getTarget_url() {
            return target_url;
        }

        public final void setTarget_url(@Nullable String target_url) {
            this.target_url = target_url;
        }
    }

}
