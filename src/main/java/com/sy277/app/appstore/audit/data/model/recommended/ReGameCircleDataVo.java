/*
 * Wraps a single ReGameCircleVo in BaseVo's response; data is null when nothing filled it.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the game circle: the game types and genres.
 */
public class ReGameCircleDataVo extends BaseVo {
    private ReGameCircleVo data;

    public ReGameCircleVo getData() {
        return data;
    }
}
