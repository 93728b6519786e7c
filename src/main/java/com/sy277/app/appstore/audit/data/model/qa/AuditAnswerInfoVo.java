/*
 * One answer in the question-and-answer area: its text, the author's uid, icon and nickname, the
 * add time, the reward points, and several int level fields. Every field has a getter and a
 * setter, and none is validated. Unset ints read as 0, unset strings as null, and an unset
 * add_time as 0L.
 */
package com.sy277.app.appstore.audit.data.model.qa;

public class AuditAnswerInfoVo {
    private int answer_level;// 回答等级
    private String content;
    /**
     * pay_level, comment_level, user_level and sign_level are plain ints with no range check here,
     * and a missing value reads as 0.
     */
    private int pay_level;
    private int comment_level;
    private String user_icon;
    private int reward_intergral;// 获赠积分数
    private String uid;
    private int user_level;
    /**
     * add_time is a long, unlike the int fields, and its unit is not fixed here, so any code that
     * formats it has to know whether it holds seconds or milliseconds.
     */
    private long add_time;
    private int sign_level;

    private String user_nickname;
    public int getAnswer_level() {
        return answer_level;
    }

    public int getComment_level() {
        return comment_level;
    }

    public String getContent() {
        return content;
    }

    public int getPay_level() {
        return pay_level;
    }

    public int getReward_intergral() {
        return reward_intergral;
    }

    public int getSign_level() {
        return sign_level;
    }

    public String getUid() {
        return uid;
    }

    public long getAdd_time() {
        return add_time;

    }

    public String getUser_icon() {
        return user_icon;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setAnswer_level(int answer_level) {
        this.answer_level = answer_level;
    }

    public void setComment_level(int comment_level) {
        this.comment_level = comment_level;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPay_level(int pay_level) {
        this.pay_level = pay_level;
    }

    public void setReward_intergral(int reward_intergral) {
        this.reward_intergral = reward_intergral;
    }

    public void setSign_level(int sign_level) {
        this.sign_level = sign_level;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
