/*
 * Fields have getters only, so their values come from deserialization. getData is null when the
 * response carries no data part.
 */
package com.sy277.app.appstore.audit.data.model.game;

import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of one game collection: its title, description and games.
 */
public class AuditGameCollectionVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The games are AuditGameInfoVo objects, the same type the audit game lists use elsewhere.
     */
    public static class DataBean {
        private String title;
        private String description;
        private List<AuditGameInfoVo> list;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<AuditGameInfoVo> getList() {
            return list;
        }
    }
}
