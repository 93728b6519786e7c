/*
 * Holds a user-info response whose payload sits in a nested DataBean, which is read through
 * getData; the outer class has no setter. In DataBean, the mobile, ID-card and real-name accessors
 * read and write the mob, sfzid and sfzname fields rather than the fields named mobile, idcard and
 * real_name. Those three names therefore act as public aliases of the short-named fields.
 */
package com.sy277.app.appstore.audit.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

public class LhhUserInfoVo extends BaseVo {

    /**
     * Has no setter, so nothing in this class fills it, and getData returns null until it is
     * populated from outside.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int uid;
        private String username;
        private String mob;
        private String sfzid;
        private String sfzname;
        private String user_nickname;
        private String token;
        private String auth;
        private String user_icon;
        private int is_special;
        private String tgid;
        private int invite_type;
        private int integral;
        private String pingtaibi;
        private String password;

        private String mobile;
        private String idcard;
        private String real_name;

        public String getAuth() {
            return auth;
        }

        /**
         * Returns sfzid, not the idcard field; setIdcard writes that same sfzid field, so the pair
         * round-trips.
         */
        public String getIdcard() {
            return sfzid;
        }

        public int getIntegral() {
            return integral;
        }

        public int getInvite_type() {
            return invite_type;
        }

        public int getIs_special() {
            return is_special;
        }

        /**
         * Returns mob, which is also what setMobile writes; the field named mobile is not
         * involved.
         */
        public String getMobile() {
            return mob;
        }

        public String getPassword() {
            return password;
        }

        public String getPingtaibi() {
            return pingtaibi;
        }

        /**
         * Returns sfzname, the field setReal_name writes; the real_name field is not involved.
         */
        public String getReal_name() {
            return sfzname;
        }

        public String getTgid() {
            return tgid;
        }

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setAuth(String s) {
            auth = s;
        }

        public void setIdcard(String sfzid) {
            this.sfzid = sfzid;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setInvite_type(int invite_type) {
            this.invite_type = invite_type;
        }

        public void setIs_special(int is_special) {
            this.is_special = is_special;
        }

        public void setMobile(String mobile) {
            this.mob = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPingtaibi(String pingtaibi) {
            this.pingtaibi = pingtaibi;
        }

        public void setReal_name(String real_name) {
            this.sfzname = real_name;
        }

        public void setTgid(String tgid) {
            this.tgid = tgid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            // Shows only uid and username, with uid quoted as if it were text; the token, password
            // and every other field stay out of the string.
            return "DataBean{" +
                    "uid='" + uid + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }
    }
}
