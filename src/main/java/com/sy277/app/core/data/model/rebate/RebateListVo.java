/*
 * data holds the games as RebateInfoVo entries and is null if the reply has none.
 */
package com.sy277.app.core.data.model.rebate;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The games the user can apply for a rebate in.
 */
public class RebateListVo extends BaseVo {
    private List<RebateInfoVo> data;

    public List<RebateInfoVo> getData() {
        return data;
    }
}
