/*
 * Holds one audited comment as plain mutable fields: its cid, content and release time, the game
 * it belongs to, and the author's uid, names, icon and level values. It also carries like, view,
 * reply and modify counts, a verify_status with a fail_reason, and attached pictures, replies and
 * liker icons. Each of its thirty fields has a getter that returns it directly and a setter that
 * overwrites it with no checks, so int fields read 0 and the rest read null until set. It is the
 * element type of AuditCommentListVo and the payload of AuditCommentInfoVo.
 */
package com.sy277.app.appstore.audit.data.model.comment;

import com.sy277.app.appstore.audit.data.model.game.AuditGameItemListVo;

import java.util.List;

public class AuditCommentVo {

    private int reward_intergral_amount;
    private String cid;
    private String content;
    /**
     * reply_count is stored on its own and is not kept in step with the size of reply_list.
     */
    private int reply_count;
    /**
     * The time is kept as whatever string was set; nothing here parses it or checks its format.
     */
    private String release_time;
    private int me_like;
    private int verify_status;
    private String gamename;
    private String gameid;
    private String gameicon;
    private int sign_level;
    private int hq_status;
    private int pay_level;
    private int view_count;
    private String uid;
    private int answer_level;
    private String user_icon;
    private int comment_level;
    /**
     * like_count, me_like and like_user_icon_list are independent fields, so changing one leaves
     * the others as they were.
     */
    private int like_count;
    /**
     * nickname and user_nickname are two separate fields, and no accessor falls back from one to
     * the other.
     */
    private String nickname;
    private String fail_reason;
    private String genre_name;
    /**
     * floor is a plain int with no range check and reads 0 when never set.
     */
    private int floor;
    private String user_nickname;
    private int modify_count;
    private String game_type;
    private int user_level;
    /**
     * Picture entries reuse the PicBean type from AuditGameItemListVo.
     */
    private List<AuditGameItemListVo.PicBean> pic_list;
    /**
     * Replies use AuditReplyInfoVo, the same type AuditReplyListVo holds, so a reply from either
     * source has the same shape.
     */
    private List<AuditReplyInfoVo> reply_list;
    private List<String> like_user_icon_list;

    public int getReward_intergral_amount() {
        return reward_intergral_amount;
    }

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public int getReply_count() {
        return reply_count;
    }

    public String getRelease_time() {
        return release_time;
    }

    public int getMe_like() {
        return me_like;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGameicon() {
        return gameicon;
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

    public int getView_count() {
        return view_count;
    }

    public String getUid() {
        return uid;
    }

    public int getAnswer_level() {
        return answer_level;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public int getComment_level() {
        return comment_level;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public int getFloor() {
        return floor;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getModify_count() {
        return modify_count;
    }

    public String getGame_type() {
        return game_type;
    }

    public int getUser_level() {
        return user_level;
    }

    /**
     * List getters hand back the stored list itself, so a caller that edits the returned list also
     * changes this comment's list.
     */
    public List<AuditGameItemListVo.PicBean> getPic_list() {
        return pic_list;
    }

    public List<AuditReplyInfoVo> getReply_list() {
        return reply_list;
    }

    public List<String> getLike_user_icon_list() {
        return like_user_icon_list;
    }

    /**
     * Setters store their argument as given, so a list passed in stays shared with the caller and
     * a null clears the field.
     */
    public void setReward_intergral_amount(int reward_intergral_amount) {
        this.reward_intergral_amount = reward_intergral_amount;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }

    public void setMe_like(int me_like) {
        this.me_like = me_like;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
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

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAnswer_level(int answer_level) {
        this.answer_level = answer_level;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public void setComment_level(int comment_level) {
        this.comment_level = comment_level;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setModify_count(int modify_count) {
        this.modify_count = modify_count;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public void setPic_list(List<AuditGameItemListVo.PicBean> pic_list) {
        this.pic_list = pic_list;
    }

    public void setReply_list(List<AuditReplyInfoVo> reply_list) {
        this.reply_list = reply_list;
    }

    public void setLike_user_icon_list(List<String> like_user_icon_list) {
        this.like_user_icon_list = like_user_icon_list;
    }
}
