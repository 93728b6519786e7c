/*
 * Wraps a list of AuditQuestionInfoVo under BaseVo; getData returns the stored list itself, which
 * is null until assigned.
 */
package com.sy277.app.appstore.audit.data.model.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class AuditQuestionListVo extends BaseVo {
    private List<AuditQuestionInfoVo> data;

    public List<AuditQuestionInfoVo> getData() {
        return data;
    }
}
