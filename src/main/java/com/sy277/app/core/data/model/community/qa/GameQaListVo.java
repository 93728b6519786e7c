/*
 * A single DataBean carries both the game header and the page's questions. Each QuestionVo brings
 * its answers as plain strings, with no author data.
 */
package com.sy277.app.core.data.model.community.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A game's questions, one page: the game (name, icon, how many play it, how many questions, and
 * whether the user may ask: can_question 1), then the questions with their answer counts and
 * answers (the latest first).
 */
public class GameQaListVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gameid;
        private String gamename;
        private String gameicon;
        private int game_play_count;
        private int question_count;
        /**
         * Read as a flag: 1 lets the user ask and any other value does not; it defaults to 0 when
         * absent.
         */
        private int can_question;
        private List<QuestionVo> question_list;

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public int getGame_play_count() {
            return game_play_count;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public int getCan_question() {
            return can_question;
        }

        public List<QuestionVo> getQuestion_list() {
            return question_list;
        }
    }

    /**
     * A question: its text, the asker's portrait, the answer count and the answers' texts.
     */
    public static class QuestionVo {
        /**
         * qid is a string here, not an int, unlike the game id.
         */
        private String qid;
        private String content;
        /**
         * a_count and answer_list are separate fields, and nothing keeps the count equal to the
         * list's size.
         */
        private int a_count;
        /**
         * Plain texts with no authors or times; null when the reply omits the list.
         */
        private List<String> answer_list;
        /**
         * The asker's portrait, not the game's icon, which is on DataBean.
         */
        private String user_icon;

        public String getQid() {
            return qid;
        }

        public String getContent() {
            return content;
        }

        public int getA_count() {
            return a_count;
        }

        public List<String> getAnswer_list() {
            return answer_list;
        }

        public String getUser_icon() {
            return user_icon;
        }
    }
}
