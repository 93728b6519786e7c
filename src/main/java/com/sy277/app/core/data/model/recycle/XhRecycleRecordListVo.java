/*
 * data holds the XhRecycleRecordVo entries of one page and is null if the reply has none.
 */
package com.sy277.app.core.data.model.recycle;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of the user's recycled sub-accounts.
 */
public class XhRecycleRecordListVo extends BaseVo {
    private List<XhRecycleRecordVo> data;

    public List<XhRecycleRecordVo> getData() {
        return data;
    }
}
