/*
 * Unlike the other answers here, neither the class nor data is final or annotated; data may still
 * be null.
 */
package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the home pop-up call: the pop-up pictures to show now, in order.
 */
public class PopListVo extends BaseVo {
    private List<PopItemVo> data;

    public List<PopItemVo> getData() {
        return data;
    }
}
