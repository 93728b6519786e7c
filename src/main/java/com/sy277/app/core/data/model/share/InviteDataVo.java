/*
 * Nests the invite reply as data, then DataBean, then InviteInfoBean; any level the reply leaves
 * out is null, so callers check each level before going deeper. InviteDataInfoVo is a separate
 * nested class, not reached from DataBean, that holds one set of texts per share target so each
 * target can get its own title and description.
 */
package com.sy277.app.core.data.model.share;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the invite data: the share link and text, and the user's invite counts (as text).
 * InviteDataInfoVo is what the invite dialog shares: the link, icon and the titles and
 * descriptions per share target.
 */
public class InviteDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The link and text shown on the invite page; each is null when absent.
         */
        private String share_url;
        private String share_intro;
        private InviteInfoBean invite_info;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public InviteInfoBean getInvite_info() {
            return invite_info;
        }
    }

    /**
     * Friends invited, and friends who paid 50 or more.
     */
    public static class InviteInfoBean {
        private String invite_count;
        /**
         * The counts arrive as text, so they can be shown as they are but must be parsed before
         * any arithmetic.
         */
        private String pay_count_50;

        public String getInvite_count() {
            return invite_count;
        }

        public String getPay_count_50() {
            return pay_count_50;
        }
    }

    /**
     * Has only getters and no constructor arguments, so it is filled by parsing rather than by
     * client code; WeChat has a separate group text in wx_group, and QQ Zone has a description but
     * no title field.
     */
    public static class InviteDataInfoVo {
        private String url;
        private String icon;
        private String wx_title;
        private String wx_description;
        private String wx_group;
        private String qq_title;
        private String qq_description;
        private String qqzone_description;
        private String copy_title;
        private String copy_description;

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getWx_title() {
            return wx_title;
        }

        public String getWx_description() {
            return wx_description;
        }

        public String getWx_group() {
            return wx_group;
        }

        public String getQq_title() {
            return qq_title;
        }

        public String getQq_description() {
            return qq_description;
        }

        public String getQqzone_description() {
            return qqzone_description;
        }

        public String getCopy_title() {
            return copy_title;
        }

        public String getCopy_description() {
            return copy_description;
        }
    }
}
