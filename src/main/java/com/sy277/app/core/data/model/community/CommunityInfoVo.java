/*
 * The public profile attached to comments and replies. Its id, nickname and icon can be set, so a
 * reply built locally can carry the user's own profile.
 */
package com.sy277.app.core.data.model.community;

/**
 * The community profile of a user as shown next to comments and replies: id, nickname, avatar,
 * user level and VIP level (0 when not a VIP).
 */
public class CommunityInfoVo {
    private int user_id;
    private String user_nickname;
    private String user_icon;
    /**
     * user_level and vip_level have no setters, so a profile built locally keeps 0 for both.
     */
    private int user_level;
    private int vip_level;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public int getUser_level() {
        return user_level;
    }

    /**
     * Ints default to 0, so a missing vip_level reads as not a VIP.
     */
    public int getVip_level() {
        return vip_level;
    }
}
