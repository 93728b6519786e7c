/*
 * Adds the InformationVo entry list to what BaseVo carries; data stays null unless filled from
 * outside, since nothing here assigns it.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the information (news) list.
 */
public class InformationListVo extends BaseVo {
    private List<InformationVo> data;

    public List<InformationVo> getData() {
        return data;
    }
}
