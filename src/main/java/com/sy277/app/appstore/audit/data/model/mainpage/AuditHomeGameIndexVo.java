package com.sy277.app.appstore.audit.data.model.mainpage;

import com.sy277.app.appstore.audit.data.model.mainpage.banner.AuditBannerVo;
import com.sy277.app.appstore.audit.data.model.mainpage.boutique.AuditBoutiqueGameVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Home-page payload for the audit build. Each list getter reads the field under the second,
 * differently named key, so the data must arrive under that key to be shown.
 */
public class AuditHomeGameIndexVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int max_gameid;

        private List<AuditBannerVo> slider_list;
        private List<AuditBoutiqueGameVo> recommend_list;
        private List<AuditGameInfoVo> hot_list;
        private List<AuditGameInfoVo> selected_list;
        private List<AuditGameInfoVo> newest_list;

        // 轮播图
        private List<AuditBannerVo> lunbotu;
        // 推荐
        private List<AuditBoutiqueGameVo> jingpin;
        // 热门推荐
        private List<AuditGameInfoVo> remen_list;
        // 精选
        private List<AuditGameInfoVo> jingxuan_list;
        // 最新
        private List<AuditGameInfoVo> zuixin_list;
        // 福利游戏
        private List<AuditBoutiqueGameVo> fuli_list;
        /**
         * Returns lunbotu, not slider_list. Keep the getter and the field in step if either key is
         * renamed.
         */
        public List<AuditBannerVo> getSlider_list() {
            return lunbotu;
        }

        /**
         * Returns jingpin, not recommend_list.
         */
        public List<AuditBoutiqueGameVo> getRecommend_list() {
            return jingpin;
        }

        /**
         * Returns zuixin_list, not newest_list.
         */
        public List<AuditGameInfoVo> getNewest_list() {
            return zuixin_list;
        }

        /**
         * Returns remen_list, not hot_list.
         */
        public List<AuditGameInfoVo> getHot_list() {
            return remen_list;
        }

        /**
         * Returns jingxuan_list, not selected_list.
         */
        public List<AuditGameInfoVo> getSelected_list() {
            return jingxuan_list;
        }

        public List<AuditBoutiqueGameVo> getFuli_list() {
            return fuli_list;
        }

        /**
         * Stays 0 when the payload has no max_gameid, since it is a primitive.
         */
        public int getMax_gameid() {
            return max_gameid;
        }

        public void setMax_gameid(int max_gameid) {
            this.max_gameid = max_gameid;
        }
    }
}
