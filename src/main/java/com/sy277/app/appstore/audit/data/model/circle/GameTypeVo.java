/*
 * Read-only holder for a list of ReGameCircleVo game type entries; the constructor stores the
 * given list and getData returns that same reference.
 */
package com.sy277.app.appstore.audit.data.model.circle;

import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;

import java.util.List;

public class GameTypeVo {
    private List<ReGameCircleVo.GameTypeDataBean> data;

    public GameTypeVo(List<ReGameCircleVo.GameTypeDataBean> data) {
        this.data = data;
    }

    public List<ReGameCircleVo.GameTypeDataBean> getData() {
        return data;
    }
}
