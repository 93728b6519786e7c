/*
 * Carries every field that a game row, a pushed picture row or an album row might use, all filled
 * into one object. Each get...Vo method builds a new view object from a subset of fields on every
 * call and leaves this object unchanged. Only the fields that match tp_type mean anything for a
 * given row. showDiscount picks the discount label a card shows, and getGameDownloadTag and
 * getGameExtraVo give the data a download task keeps.
 */
package com.sy277.app.appstore.audit.data.model.mainpage;

import com.sy277.app.appstore.audit.data.model.game.AuditGameDesVo;
import com.sy277.app.appstore.audit.data.model.mainpage.figurepush.AuditGameFigurePushVo;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumVo;
import com.sy277.app.core.data.model.game.GameExtraVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

/**
 * One game of the audit build, in lists and in the detail page. Discounts are on a 10-point
 * scale. List rows whose tp_type is 1, 2 or 3 are not games but pushed pictures or albums; the
 * getGameFigurePushVo/getGameAlbumVo/getGameAlbumListVo views pick the fields of those rows.
 */
public class AuditGameInfoVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private String genre_str;
    private String game_summary;
    private String game_description;
    private List<String> screenshot;
    private List<GameLabelsBean> game_labels;
    private GameLabelsBean first_label;
    private List<GameLabelsBean> top_labels;
    /**
     * A value of 0, or 10 and above, shows no discount label (see showDiscount).
     */
    private float discount;
    private float flash_discount;
    /**
     * Only 1 turns the flash discount on; any other value leaves only the normal discount.
     */
    private int is_flash;
    private float max_rate;
    private float client_size;
    private String client_package_name;
    private String game_download_url;
    private String game_download_error;
    private int is_deny;
    private int is_favorite;
    private int play_user_count;
    private int comment_count;
    private int question_count;
    private int answer_count;
    private int tp_type;
    private String pic;
    private String title;
    private String title2;
    private String title2_color;
    private String title_color;
    private String description;
    private String labels;
    private String background;
    private String page_type;
    /**
     * Jump parameters passed to the pushed picture and album views.
     */
    private AppBaseJumpInfoBean.ParamBean param;
    /**
     * The games of an album-list row, handed to getGameAlbumListVo.
     */
    private List<AuditGameAlbumListVo.GameItem> game_items;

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

    public float getDiscount() {
        return discount;
    }

    public float getFlash_discount() {
        return flash_discount;
    }

    public float getMax_rate() {
        return max_rate;
    }

    public float getClient_size() {
        return client_size;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public int getIs_deny() {
        return is_deny;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getPlay_user_count() {
        return play_user_count;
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

    public int getTp_type() {
        return tp_type;
    }

    /**
     * Which discount label to show: 0 none, 1 the normal discount, 2 the flash discount. A discount
     * counts only when it lies strictly between 0 and 10 (7.5 means 75% of the price).
     */
    public int showDiscount() {
        // The flash discount wins when it is on and in range. Example: is_flash 1, flash_discount
        // 5 and discount 8 give 2. With flash_discount 0 the check falls through to discount 8 and
        // gives 1. With discount 10 and no flash the result is 0.
        if (is_flash == 1 && flash_discount > 0 && flash_discount < 10) {
            return 2;
        }
        if (discount > 0 && discount < 10) {
            return 1;
        }
        return 0;
    }

    /**
     * The download task tag of this game: its id, so each game has one task.
     */
    public String getGameDownloadTag() {
        // The tag is the decimal id; gameid 1024 gives "1024".
        return String.valueOf(gameid);
    }

    /**
     * The game data kept with the download task.
     */
    public GameExtraVo getGameExtraVo() {
        // Only the id, name and package name go with the download task.
        return new GameExtraVo(gameid, gamename, client_package_name);
    }

    public AuditGameDesVo getGameDesVo() {
        // Each call builds a new object from the current description and screenshot fields.
        return new AuditGameDesVo(game_description, screenshot);
    }

    public AuditGameFigurePushVo getGameFigurePushVo() {
        // For pushed picture rows, title2 and title2_color are the tag text and its colour.
        return new AuditGameFigurePushVo(pic, title, title2, title2_color, page_type, param);
    }

    public AuditGameAlbumVo getGameAlbumVo() {
        // Album card fields; labels is passed on as a single string.
        return new AuditGameAlbumVo(pic, title, description, labels, page_type, param);
    }

    public AuditGameAlbumListVo getGameAlbumListVo() {
        // Each call wraps the current background, title, colour and game_items in a new object.
        return new AuditGameAlbumListVo(background, title, title_color, game_items);
    }

    /**
     * A game label; bgcolor is a colour string such as "#288DFF".
     */
    public static class GameLabelsBean {
        private String label_name;
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }
}
