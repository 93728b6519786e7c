/*
 * Holds one page of cards as a plain list of DataBean rows, which MyCardListFragment reads through
 * getData and draws from each row's getters.
 */
package com.sy277.app.core.view.user.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the user's received gift cards (one page): each card's game, name, content, usage,
 * validity and its code.
 */
public class MyCardListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * gameid and game_type go together to goGameDetail when the game name is tapped.
         */
        private int gameid;
        private int game_type;
        private String gamename;
        private String cardname;
        private String cardcontent;
        private String cardusage;
        /**
         * youxiaoqi fills the detail dialog's time field.
         */
        private String youxiaoqi;
        /**
         * card is the text the copy button puts on the clipboard.
         */
        private String card;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGamename() {
            return gamename;
        }

        public String getCardname() {
            return cardname;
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

        public String getCard() {
            return card;
        }
    }
}
