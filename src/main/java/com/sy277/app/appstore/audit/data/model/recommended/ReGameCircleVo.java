/*
 * The circle is two independent lists, game_type_data and genre_data, each made of a nested bean
 * with an id, a display name and an icon. Neither list is created here, so either getter returns
 * null when the data lacks it.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import java.util.List;

/**
 * The game circle: game types (BT, discount, H5, ...) and game genres.
 */
public class ReGameCircleVo {
    private List<GameTypeDataBean> game_type_data;
    private List<GenreDataBean> genre_data;

    public List<GameTypeDataBean> getGame_type_data() {
        return game_type_data;
    }

    public List<GenreDataBean> getGenre_data() {
        return genre_data;
    }

    /**
     * A game type; icon is a key such as "game_type_1".
     */
    public static class GameTypeDataBean {
        /**
         * game_type is an int code, while GenreDataBean keeps its id as a String.
         */
        private int game_type;
        private String game_type_name;
        private String icon;

        public int getGame_type() {
            return game_type;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A game genre with its icon address.
     */
    public static class GenreDataBean {
        /**
         * Kept as a String, so it cannot be compared with GameTypeDataBean's int game_type without
         * converting.
         */
        private String ganere_id;
        private String genre_name;
        private String icon;

        public String getGanere_id() {
            return ganere_id;
        }

        public String getGenre_name() {
            return genre_name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
