/*
 * Describes a jump target as a screen name plus one parameter bag shared by every screen; each
 * screen reads only the ParamBean fields it needs, and the rest keep their defaults.
 * AppJumpInfoBean and LunBoGongGao extend this class, and the list row types reuse ParamBean for
 * their own tap targets.
 */
package com.sy277.app.core.data.model.jump;

/**
 * Where a banner, ad or link leads in the app: page_type names the screen (JumpHelper lists them)
 * and param carries what that screen needs.
 */
public class AppBaseJumpInfoBean {

    private String page_type;
    private ParamBean param;

    /**
     * No-argument constructor used when the object is filled field by field from JSON; both fields
     * stay null until then.
     */
    public AppBaseJumpInfoBean() {
    }

    public AppBaseJumpInfoBean(String page_type, ParamBean param) {
        this.page_type = page_type;
        this.param = param;
    }

    public String getPage_type() {
        return page_type;
    }

    public ParamBean getParam() {
        return param;
    }

    /**
     * Unset numbers read 0 in the int fields, while genre_id is an Integer, so a missing genre
     * stays null and can be told apart from a genre of 0.
     */
    public static class ParamBean {
        private int gameid;
        private int game_type;
        private String game_list_id;
        private String newsid;
        private String target_url;
        private Integer genre_id;

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public String getGame_list_id() {
            return game_list_id;
        }

        public void setGame_list_id(String game_list_id) {
            this.game_list_id = game_list_id;
        }

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public Integer getGenre_id() {
            return genre_id;
        }
    }
}
