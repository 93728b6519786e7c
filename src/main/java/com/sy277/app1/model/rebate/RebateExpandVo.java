/*
 * A mutable row model whose single flag setExpand flips as the rebate list opens and closes. The
 * constructor takes the starting state.
 */
package com.sy277.app1.model.rebate;

/**
 * The expand/collapse row of the rebate list; expand is true while the list is expanded.
 */
public final class RebateExpandVo {
    private boolean expand;

    public RebateExpandVo(boolean expand) {
        this.expand = expand;
    }

    public final boolean getExpand() {
        return expand;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }
}
