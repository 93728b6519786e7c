/*
 * Detail payload for one question: a BaseVo wrapper whose DataBean groups a game summary, a user's
 * icon, uid and nickname, the question itself, a can_answer value and the answers. GameInfoVo,
 * UserInfoVo and QuestionInfoVo are nested here rather than shared with other classes. DataBean
 * and UserInfoVo have getters only, while GameInfoVo and QuestionInfoVo also have setters. Any
 * member may be null when nothing assigned it.
 */
package com.sy277.app.appstore.audit.data.model.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class AuditQADetailInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GameInfoVo gameinfo;
        private UserInfoVo userinfo;
        private QuestionInfoVo question_info;
        /**
         * An int rather than a boolean, so callers compare its value, and it reads 0 when never
         * set.
         */
        private int can_answer;
        /**
         * Uses the same AuditAnswerInfoVo as AuditAnswerListVo, so answers from this detail
         * payload and answers from a plain answer list have one shape.
         */
        private List<AuditAnswerInfoVo> answer_list;

        public List<AuditAnswerInfoVo> getAnswer_list() {
            return answer_list;
        }

        public int getCan_answer() {
            return can_answer;
        }

        public GameInfoVo getGameinfo() {
            return gameinfo;
        }

        public QuestionInfoVo getQuestion_info() {
            return question_info;
        }

        public UserInfoVo getUserinfo() {
            return userinfo;
        }
    }

    public static class GameInfoVo {
        private String game_type;
        private String gameicon;
        /**
         * gameid and question_count are Strings here, while AuditQAInfoVo holds both as ints.
         * Converting between the two needs parsing, which throws NumberFormatException on
         * non-numeric text.
         */
        private String gameid;
        private String gamename;
        private String question_count;// 该游戏总问题数


        public String getGame_type() {
            return game_type;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setQuestion_count(String question_count) {
            this.question_count = question_count;
        }
    }

    /**
     * Has getters only, so once filled, its uid, icon and nickname cannot be changed through this
     * class.
     */
    public static class UserInfoVo {
        private String user_icon;
        private String uid;
        private String user_nickname;


        public String getUid() {
            return uid;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

    }

    /**
     * Has the same four fields as AuditQuestionInfoVo but lacks verify_status and answer_list;
     * a_count is an int and last_answer_time is a long.
     */
    public static class QuestionInfoVo {
        private int a_count;
        private String content;
        private long last_answer_time;
        private String qid;

        public int getA_count() {
            return a_count;
        }

        public String getContent() {
            return content;
        }

        public long getLast_answer_time() {
            return last_answer_time;
        }

        public String getQid() {
            return qid;
        }

        public void setA_count(int a_count) {
            this.a_count = a_count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLast_answer_time(long last_answer_time) {
            this.last_answer_time = last_answer_time;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }
    }
}
