/*
 * Holds a game-store home page payload: a BaseVo wrapper around one nested DataBean, whose lists
 * carry banners, boutique entries and three game-info lists. Only max_gameid can be changed after
 * construction. Every list has a getter but no setter, so none of them is filled through this
 * class's methods, and any list may be null when nothing assigned it.
 */
package com.sy277.app.appstore.audit.data.model.mainpage;

import com.sy277.app.appstore.audit.data.model.mainpage.banner.AuditBannerVo;
import com.sy277.app.appstore.audit.data.model.mainpage.boutique.AuditBoutiqueGameVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Home-page payload of a game type's store home: banners, boutique games (fuli_list for the
 * discount type), hot, newest and selected games.
 */
public class AuditHomeGameIndexVo extends BaseVo {
    /**
     * Null until assigned, and getData returns it as is, so callers check it before reading any
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The only DataBean field with a setter, so code can overwrite it after the payload is
         * built.
         */
        private int max_gameid;

        private List<AuditBannerVo> slider_list;
        private List<AuditBoutiqueGameVo> recommend_list;
        private List<AuditGameInfoVo> hot_list;
        private List<AuditGameInfoVo> selected_list;
        private List<AuditGameInfoVo> newest_list;
        /**
         * Shares AuditBoutiqueGameVo with recommend_list, while the hot, selected and newest lists
         * use AuditGameInfoVo.
         */
        private List<AuditBoutiqueGameVo> fuli_list;

        public List<AuditBannerVo> getSlider_list() {
            return slider_list;
        }

        public List<AuditBoutiqueGameVo> getRecommend_list() {
            return recommend_list;
        }

        public List<AuditGameInfoVo> getNewest_list() {
            return newest_list;
        }

        public List<AuditGameInfoVo> getHot_list() {
            return hot_list;
        }

        public List<AuditGameInfoVo> getSelected_list() {
            return selected_list;
        }

        public List<AuditBoutiqueGameVo> getFuli_list() {
            return fuli_list;
        }

        public int getMax_gameid() {
            return max_gameid;
        }

        public void setMax_gameid(int max_gameid) {
            this.max_gameid = max_gameid;
        }
    }
}
