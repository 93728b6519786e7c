/*
 * Per-game question payload: a BaseVo wrapper whose DataBean holds the game's id, name, icon and
 * type, its play, question and answer counts, a can_question value, and the list of
 * AuditQuestionInfoVo entries. Every DataBean field has both a getter and a setter, question_list
 * included, so callers can replace the list after the payload is built.
 */
package com.sy277.app.appstore.audit.data.model.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class AuditQAInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int gameid;
        private String gamename;
        private int game_play_count;
        /**
         * question_count and answer_count are stored apart from question_list, so they need not
         * match its size; a question_count of 20 with 10 entries in the list is valid here.
         */
        private int question_count;
        private int answer_count;
        private String gameicon;
        /**
         * An int rather than a boolean, so callers compare its value, and it reads 0 when absent.
         */
        private int can_question;
        private String game_type;
        private List<AuditQuestionInfoVo> question_list;

        public int getAnswer_count() {
            return answer_count;
        }

        public int getCan_question() {
            return can_question;
        }

        public int getGame_play_count() {
            return game_play_count;
        }

        public String getGame_type() {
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

        public int getQuestion_count() {
            return question_count;
        }

        public List<AuditQuestionInfoVo> getQuestion_list() {
            return question_list;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        public void setCan_question(int can_question) {
            this.can_question = can_question;
        }

        public void setGame_play_count(int game_play_count) {
            this.game_play_count = game_play_count;
        }

        public void setGame_type(String game_type) {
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

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        /**
         * Keeps the given list by reference, so later changes to that list show up through
         * getQuestion_list.
         */
        public void setQuestion_list(List<AuditQuestionInfoVo> question_list) {
            this.question_list = question_list;
        }
    }
}
