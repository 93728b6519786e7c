/*
 * Holds one reply in an audited comment thread as nineteen flat fields. These cover the rid and
 * cid ids, the content and reply time, and the author's uid, nickname, icon and level values. They
 * also hold like data, a verify_status, and a tonickname and touid pair. Each field has a plain
 * getter and a setter that overwrites it without checks, so ints read 0 and strings read null
 * until set. It is the element type of AuditReplyListVo and of the reply_list inside
 * AuditCommentVo.
 */
package com.sy277.app.appstore.audit.data.model.comment;

public class AuditReplyInfoVo {

    private int reward_intergral_amount;
    /**
     * cid and rid are separate string ids, and no accessor derives one from the other.
     */
    private String cid;
    private String content;
    /**
     * reply_time is stored as the raw string that was set, with no parsing or format check.
     */
    private String reply_time;
    private int me_like;
    private int sign_level;
    private int hq_status;
    private int pay_level;
    /**
     * like_count and me_like are independent ints, so changing me_like does not adjust like_count
     * here.
     */
    private int like_count;
    private String uid;
    private int answer_level;
    private String user_nickname;
    private String rid;
    private int verify_status;
    private int comment_level;
    private int user_level;
    /**
     * tonickname and touid form a second name-and-id pair held apart from user_nickname and uid;
     * setting one pair leaves the other unchanged.
     */
    private String tonickname;
    private String touid;
    private String user_icon;

    /**
     * Every field is a String or an int, so the getters return immutable strings or primitives and
     * no mutable object is shared through them.
     */
    public int getReward_intergral_amount() {
        return reward_intergral_amount;
    }

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getReply_time() {
        return reply_time;
    }

    public int getMe_like() {
        return me_like;
    }

    public int getSign_level() {
        return sign_level;
    }

    public int getHq_status() {
        return hq_status;
    }

    public int getPay_level() {
        return pay_level;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getUid() {
        return uid;
    }

    public int getAnswer_level() {
        return answer_level;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getRid() {
        return rid;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public int getComment_level() {
        return comment_level;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getTonickname() {
        return tonickname;
    }

    public String getTouid() {
        return touid;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setReward_intergral_amount(int reward_intergral_amount) {
        this.reward_intergral_amount = reward_intergral_amount;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public void setMe_like(int me_like) {
        this.me_like = me_like;
    }

    public void setSign_level(int sign_level) {
        this.sign_level = sign_level;
    }

    public void setHq_status(int hq_status) {
        this.hq_status = hq_status;
    }

    public void setPay_level(int pay_level) {
        this.pay_level = pay_level;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAnswer_level(int answer_level) {
        this.answer_level = answer_level;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    public void setComment_level(int comment_level) {
        this.comment_level = comment_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public void setTonickname(String tonickname) {
        this.tonickname = tonickname;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }
}
