package com.sy277.app.core.data.model.nodata;

/**
 * List row saying there is nothing to show, with the picture (or text) resource it shows; 0 keeps
 * the row's own picture.
 */
public class EmptyDataVo {

    private int emptyResourceId;

    public EmptyDataVo() {
    }

    public EmptyDataVo(int emptyResourceId) {
        this.emptyResourceId = emptyResourceId;
    }

    public int getEmptyResourceId() {
        return emptyResourceId;
    }
}
