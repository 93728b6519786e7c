/*
 * Holds a list of AuditGameInfoVo under data, extending BaseVo; data has no setter.
 */
package com.sy277.app.appstore.audit.data.model.mainpage;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class AuditGameListVo extends BaseVo {
    private List<AuditGameInfoVo> data;

    public List<AuditGameInfoVo> getData() {
        return data;
    }
}
