/*
 * Wraps a list of AuditBannerVo as one object; the constructor keeps the given list by reference,
 * and getData returns that same list.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.banner;

import java.util.List;

public class AuditBannerListVo {
    private List<AuditBannerVo> data;

    public AuditBannerListVo(List<AuditBannerVo> data) {
        this.data = data;
    }

    public List<AuditBannerVo> getData() {
        return data;
    }
}
