/*
 * The reply for the user's Q&A centre: two counters plus the questions the user can answer. Each
 * question carries its own game, so one list can mix several games.
 */
package com.sy277.app.core.data.model.community.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The user's Q&A centre, one page: how many questions the user asked and answered, and the
 * questions of games the user plays that the user can answer.
 */
public class UserQaCenterVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts of the user's own questions and answers, not of the questions in this page's
         * list.
         */
        private int question_count;
        private int answer_count;
        /**
         * May be null when the reply leaves it out, so check before iterating.
         */
        private List<QuestionVo> can_answer_list;

        public int getQuestion_count() {
            return question_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public List<QuestionVo> getCan_answer_list() {
            return can_answer_list;
        }
    }

    /**
     * A question waiting for an answer: its text, answer count, when it was asked (add_time,
     * seconds) and its game.
     */
    public static class QuestionVo {
        /**
         * This QuestionVo differs from the one in GameQaListVo: it holds the game and the ask
         * time, but no answers and no asker portrait.
         */
        private String qid;
        private String content;
        private int a_count;
        /**
         * In seconds, so multiply by 1000 for milliseconds, e.g. 3600 becomes 3600000.
         */
        private long add_time;
        private int gameid;
        private String gamename;
        private String gameicon;

        public String getQid() {
            return qid;
        }

        public String getContent() {
            return content;
        }

        public int getA_count() {
            return a_count;
        }

        public long getAdd_time() {
            return add_time;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }
    }
}
