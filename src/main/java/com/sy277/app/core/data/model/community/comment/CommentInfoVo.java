/*
 * A comment model used both to show comments and to update them in place. DataBean setters let a
 * screen change like_count, me_like, reply_count and reply_list without making a new request.
 * ReplyInfoVo setters let a reply built locally carry its comment id, user id, text and profile.
 */
package com.sy277.app.core.data.model.community.comment;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;

import java.util.List;

/**
 * Response wrapper for one game comment. DataBean is a comment, ReplyInfoVo a reply to it; the
 * like, reply counts and reply list are also changed locally after the user likes or replies.
 * me_like is 1 when the user has liked the item. Times are in seconds.
 */
public class CommentInfoVo extends BaseVo {
    /**
     * The single comment sits under data; it is null if the reply leaves it out.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * cid links a comment to its replies, and ReplyInfoVo.cid holds the same id.
         */
        private int cid;
        private String content;
        private long release_time;
        private List<PicInfoVo> pic_list;
        private int like_count;
        /**
         * 1 means liked and 0 means not. Change it together with like_count, e.g. liking a comment
         * that has 12 likes gives me_like 1 and like_count 13.
         */
        private int me_like;
        /**
         * reply_count and reply_list are set separately, and nothing keeps them in step.
         */
        private int reply_count;
        private List<ReplyInfoVo> reply_list;
        private CommunityInfoVo community_info;

        public int getCid() {
            return cid;
        }

        public String getContent() {
            return content;
        }

        public long getRelease_time() {
            return release_time;
        }

        /**
         * The lists are returned as held, not copied, so changing a returned list changes this
         * comment.
         */
        public List<PicInfoVo> getPic_list() {
            return pic_list;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getMe_like() {
            return me_like;
        }

        public void setMe_like(int me_like) {
            this.me_like = me_like;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public List<ReplyInfoVo> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<ReplyInfoVo> reply_list) {
            this.reply_list = reply_list;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }
    }

    /**
     * One reply; to_community_info is the user replied to (null for a reply to the comment).
     */
    public static class ReplyInfoVo {
        /**
         * rid identifies the reply; it has no setter, so a reply built locally keeps rid 0.
         */
        private int rid;
        private int cid;
        private int uid;
        private String content;
        /**
         * In seconds, like release_time.
         */
        private long reply_time;
        /**
         * like_count and me_like are read-only here, unlike on DataBean.
         */
        private int like_count;
        private int me_like;
        private CommunityInfoVo community_info;
        private CommunityInfoVo to_community_info;

        public int getRid() {
            return rid;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getReply_time() {
            return reply_time;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getMe_like() {
            return me_like;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        /**
         * Sets who wrote the reply, e.g. the current user's profile for a reply that was just
         * posted.
         */
        public void setCommunity_info(CommunityInfoVo community_info) {
            this.community_info = community_info;
        }

        public CommunityInfoVo getTo_community_info() {
            return to_community_info;
        }
    }

    /**
     * One picture of a comment: its address and the address of the large version (may be empty).
     */
    public static class PicInfoVo {
        /**
         * Use pic_path as the fallback when high_pic_path is empty.
         */
        private String pic_path;
        private String high_pic_path;

        public String getPic_path() {
            return pic_path;
        }

        public String getHigh_pic_path() {
            return high_pic_path;
        }
    }
}
