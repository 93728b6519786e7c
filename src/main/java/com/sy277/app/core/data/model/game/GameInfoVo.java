/*
 * Describes one game and, through the tp_type fields, the non-game rows mixed into game lists. Raw
 * fields are read through getters. showDiscount decides which discount applies, and getDiscount1
 * and the display helpers build on it. The get…Vo methods split the detail page into block objects
 * that keep this object's own lists. GameSimpleInfoVo is the exception: it copies its fields once.
 * The figure and album views read only the fields those rows carry.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One game as the server sends it, in lists and in the detail page. Discounts are on a 10-point
 * scale (7.5 means 75% of the price). List rows whose tp_type is 1, 2 or 3 are not games but
 * pushed pictures or albums; the getGameFigurePushVo/getGameAlbumVo/getGameAlbumListVo views
 * pick the fields of those rows.
 */
public class GameInfoVo {

    private int gameid;
    private String gamename;
    private String gameicon;
    /**
     * An int here, although the booking list sends game_type as a string.
     */
    private int game_type;
    private String game_type_name;
    private String genre_str;
    private String game_summary;
    private String game_description;
    private List<String> screenshot;
    private List<GameLabelsBean> game_labels;
    private GameLabelsBean first_label;
    private List<GameLabelsBean> top_labels;
    private String bottom_label;

    /**
     * On a ten-point scale, 0 and 10 both fail the strictly-between test in showDiscount, so
     * neither shows a label.
     */
    private float discount;
    private float flash_discount;
    /**
     * Only 1 enables the flash discount; any other value makes showDiscount ignore flash_discount.
     */
    private int is_flash;
    private int flash_type;
    private long flash_discount_endtime;
    /**
     * Not read by showDiscount, so a caller that honours it must check it separately.
     */
    private int hide_discount_label;

    private float client_size;
    /**
     * Only the value 2 is tested, in isIOSGameOnly.
     */
    private int client_type;
    private String client_package_name;
    private String client_version_name;
    private String game_download_url;
    private String game_download_error;
    private int need_split_apk;
    private String gameinfo_page;

    /**
     * Only 1 means offline; 0 and every other value count as online.
     */
    private int is_deny;
    private int is_favorite;
    private int offline;
    private int play_count;
    private int comment_count;
    private int question_count;
    private int answer_count;
    private int goods_count;
    private int has_coupon;
    private String coupon_num;
    private int coupon_amount;
    /**
     * Both are public and have no getters, so callers read them directly, and either may be null.
     */
    public String online_time;
    public ArrayList<CouponInfoVo> coupon_list;

    private String benefit_content;
    private String rebate_content;
    private String rebate_flash_content;
    private TryGameItemVo.DataBean trial_info;
    private List<ActivityBean> activity;
    private List<CardlistBean> cardlist;
    private List<ServerListBean> serverlist;
    /**
     * Holds GameInfoVo itself, so a suggested game carries the full field set, usually with most
     * of it empty.
     */
    private List<GameInfoVo> like_game_list;

    /* fields of the tp_type rows (pushed picture, album, album list) */
    private int tp_type;
    /**
     * Filled only on tp_type rows; on a normal game row these fields are null.
     */
    private String pic;
    private String title;
    private String title2;
    private String title2_color;
    private String title_color;
    private String description;
    private String labels;
    private String background;
    private String page_type;
    private AppBaseJumpInfoBean.ParamBean param;
    /**
     * The games inside an album-list row, each a full GameInfoVo.
     */
    private List<GameInfoVo> game_items;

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

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public List<GameLabelsBean> getGame_labels() {
        return game_labels;
    }

    public GameLabelsBean getFirst_label() {
        return first_label;
    }

    public List<GameLabelsBean> getTop_labels() {
        return top_labels;
    }

    public String getBottom_label() {
        return bottom_label;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFlash_discount() {
        return flash_discount;
    }

    /**
     * The discount in force: the flash discount while it is shown, otherwise the normal one.
     */
    public float getDiscount1() {
        // With is_flash 1, flash_discount 5.5 and discount 8, this gives 5.5; with is_flash 0 it
        // gives 8. When neither discount is valid it still returns the raw discount, for example 0
        // or 10.
        return showDiscount() == 2 ? flash_discount : discount;
    }

    /**
     * Which discount label to show: 0 none, 1 the normal discount, 2 the flash discount. A
     * discount counts only when it lies strictly between 0 and 10.
     */
    public int showDiscount() {
        // is_flash 1 with flash_discount 10 fails here and falls through to the normal-discount
        // test.
        if (is_flash == 1 && flash_discount > 0 && flash_discount < 10) {
            return 2;
        }
        // A discount of 8 gives 1, while 0 or 10 fall through to 0.
        if (discount > 0 && discount < 10) {
            return 1;
        }
        return 0;
    }

    public int getIs_flash() {
        return is_flash;
    }

    public int getFlash_type() {
        return flash_type;
    }

    public long getFlash_discount_endtime() {
        return flash_discount_endtime;
    }

    public int getHide_discount_label() {
        return hide_discount_label;
    }

    public float getClient_size() {
        return client_size;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public int getNeed_split_apk() {
        return need_split_apk;
    }

    public String getGameinfo_page() {
        return gameinfo_page;
    }

    /**
     * client_type 2 marks a game published for iOS only.
     */
    public boolean isIOSGameOnly() {
        return client_type == 2;
    }

    public int getIs_deny() {
        return is_deny;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * Lets the screen update the favourite state after a toggle without reloading the game.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public boolean isOffline() {
        return offline == 1;
    }

    public boolean isGameOnline() {
        return !isOffline();
    }

    public int getPlay_count() {
        return play_count;
    }

    /**
     * The play count for display; from ten thousand on it is given in units of ten thousand
     * with one decimal, e.g. 12345 gives "1.2" followed by the ten-thousand unit.
     */
    public String getPlayCountStr() {
        // Values below ten thousand are shown as plain integers, for example 9999. A negative
        // count also takes this branch.
        if (play_count < 10000) {
            return String.valueOf(play_count);
        }
        // 12345 / 10000f is 1.2345, which "#.#" rounds to "1.2", and 20000 gives "2" with no ".0".
        // DecimalFormat uses the default locale's decimal separator.
        return new DecimalFormat("#.#").format(play_count / 10000f) + App.getResString(R.string.string_10_thousand);
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public boolean isHasCoupon() {
        return has_coupon == 1;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }

    public TryGameItemVo.DataBean getTrial_info() {
        return trial_info;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<CardlistBean> getCardlist() {
        return cardlist;
    }

    public List<ServerListBean> getServerlist() {
        return serverlist;
    }

    public List<GameInfoVo> getLike_game_list() {
        return like_game_list;
    }

    public int getTp_type() {
        return tp_type;
    }

    /**
     * Each call builds a new block object that stores this object's own list or text rather than a
     * copy. Changes to a list therefore show in both places.
     */
    public GameWelfareVo getGameWelfareVo() {
        return new GameWelfareVo(benefit_content);
    }

    public GameRebateVo getGameRebateVo() {
        return new GameRebateVo(rebate_content, rebate_flash_content);
    }

    public GameDesVo getGameDesVo() {
        return new GameDesVo(game_description, screenshot);
    }

    public GameActivityVo getGameActivityVo() {
        return new GameActivityVo(activity);
    }

    public GameServerListVo getGameServerListVo() {
        return new GameServerListVo(serverlist);
    }

    public GameCardListVo getGameCardListVo() {
        return new GameCardListVo(cardlist);
    }

    public GameLikeListVo getGameLikeListVo() {
        return new GameLikeListVo(like_game_list);
    }

    /**
     * Unlike the other blocks, this copies five fields once, so later changes here do not reach
     * it.
     */
    public GameSimpleInfoVo getGameSimpleVo() {
        return new GameSimpleInfoVo(this);
    }

    /**
     * Meant for tp_type rows; on a normal game row the fields passed here are null.
     */
    public GameFigurePushVo getGameFigurePushVo() {
        return new GameFigurePushVo(pic, title, title2, title2_color, page_type, param);
    }

    public GameAlbumVo getGameAlbumVo() {
        return new GameAlbumVo(pic, title, description, labels, page_type, param);
    }

    public GameAlbumListVo getGameAlbumListVo() {
        return new GameAlbumListVo(background, title, title_color, game_items);
    }

    /**
     * A game label; bgcolor is a colour string such as "#288DFF".
     */
    public static class GameLabelsBean {
        private String label_name;
        /**
         * Kept as a string; parsing it as a colour is left to the caller.
         */
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }

    /**
     * One gift card of the game. card_type 1 is received for free (cardkucun is the stock left),
     * card_type 2 is bought; label is the text shown on bought cards.
     */
    public static class CardlistBean implements Serializable {
        /**
         * Serializable, unlike GameInfoVo, so a single card can go through Java serialization on
         * its own.
         */
        private int cardid;
        private String cardname;
        private int cardkucun;
        private String cardcontent;
        private String cardusage;
        private String youxiaoqi;
        private int card_type;
        private String label;

        public int getCardid() {
            return cardid;
        }

        public String getCardname() {
            return cardname;
        }

        public int getCardkucun() {
            return cardkucun;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public String getCardusage() {
            return cardusage;
        }

        public String getYouxiaoqi() {
            return youxiaoqi;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * One server of the game; begintime is the opening time in seconds, as text.
     */
    public static class ServerListBean {
        private String servername;
        /**
         * Text holding seconds; parse it as a long and multiply by 1000 before any millisecond
         * date formatting.
         */
        private String begintime;

        public String getServername() {
            return servername;
        }

        public String getBegintime() {
            return begintime;
        }
    }

    /**
     * One activity (news item) of the game; fabutime is the publishing time in seconds.
     */
    public static class ActivityBean {
        private String id;
        private String title;
        /**
         * Seconds, held as a long.
         */
        private long fabutime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getFabutime() {
            return fabutime;
        }
    }
}
