/*
 * Flat holder for the head of a question-detail view: the answer count, question time, user icon,
 * nickname and question text, each with a getter and setter. Unlike the other QA payload types, it
 * extends nothing and holds no list.
 */
package com.sy277.app.appstore.audit.data.model.qa;

public class AuditQADetailTopVo {
    private int answerCount;
    /**
     * qa_time is a long whose unit is not fixed here, while answerCount is an int that reads 0
     * when never set.
     */
    private long qa_time;
    private String user_icon;
    private String user_nickname;
    private String quesion_content;
    public int getAnswerCount() {
        return answerCount;
    }

    public long getQa_time() {
        return qa_time;
    }

    public String getQuesion_content() {
        return quesion_content;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAnswerCount(int answerCount) {

        this.answerCount = answerCount;
    }

    public void setQa_time(long qa_time) {
        this.qa_time = qa_time;
    }

    public void setQuesion_content(String quesion_content) {
        this.quesion_content = quesion_content;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
