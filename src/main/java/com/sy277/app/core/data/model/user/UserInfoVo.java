/*
 * The server fills data, while loginAccount sits beside it on the wrapper and has the only setter,
 * so it holds whatever the login code last stored.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The logged-in user as the server sends it (login, register, user info); loginAccount is the
 * account name the user logged in with, set by the login code.
 */
public class UserInfoVo extends BaseVo {

    /**
     * Null when the response has no data object.
     */
    private DataBean data;
    /**
     * Not part of data, so it stays null until setLoginAccount is called.
     */
    private String loginAccount;

    public DataBean getData() {
        return data;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public static class DataBean {
        private int uid;
        private String username;
        /**
         * username and token are what BaseRequest.createPostData adds to every request while
         * UserInfoModel holds a user, unless the request already set its own username.
         */
        private String token;
        private String user_nickname;
        private String user_icon;
        private String mobile;
        private String real_name;
        private String idcard;
        private String tgid;
        /**
         * Numeric fields read as 0 when absent; pingtaibi stays text, while chongzhi is a float.
         */
        private int vip_level;
        private int integral;
        private String pingtaibi;
        private float chongzhi;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getToken() {
            return token;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getTgid() {
            return tgid;
        }

        public int getVip_level() {
            return vip_level;
        }

        public int getIntegral() {
            return integral;
        }

        public String getPingtaibi() {
            return pingtaibi;
        }

        public float getChongzhi() {
            return chongzhi;
        }
    }
}
