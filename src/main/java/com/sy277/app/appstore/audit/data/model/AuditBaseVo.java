/*
 * Extends the shared BaseVo model with a raw JSON result string that callers set and read through
 * plain accessors.
 */
package com.sy277.app.appstore.audit.data.model;

import com.sy277.app.core.data.model.BaseVo;

public class AuditBaseVo extends BaseVo {
    private String jsonResult;

    public String getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(String jsonResult) {
        this.jsonResult = jsonResult;
    }
}
