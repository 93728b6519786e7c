/*
 * A read-only reply for a user's public page; every field has a getter only.
 */
package com.sy277.app.core.data.model.community;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A user's public page: nickname, portrait, member level (vip_level above 0 for members) and the
 * numbers of comments written, likes received and questions answered.
 */
public class CommunityUserVo extends BaseVo {
    private DataBean data;

    /**
     * Returns null when the reply carried no data, since nothing in this class fills the field.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String user_nickname;
        private String user_icon;
        private int vip_level;
        /**
         * The counts are plain ints and default to 0 when the reply leaves them out.
         */
        private int comment_count;
        private int like_count;
        private int answer_count;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getVip_level() {
            return vip_level;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }
    }
}
