/*
 * Describes the empty-list row; setLayout and setPaddingTop return this so they can be chained
 * after the constructor, for example new
 * EmptyDataVo(res).setLayout(LAYOUT_WRAP).setPaddingTop(40).
 */
package com.sy277.app.core.data.model.nodata;

/**
 * List row saying there is nothing to show, with the picture (or text) resource it shows; 0 keeps
 * the row's own picture. Layout 2 makes a row only as tall as its content, below paddingTop
 * pixels; otherwise the row fills the list.
 */
public class EmptyDataVo {

    /**
     * The only layout value named here; the default 0 and any other value give the full-height
     * row.
     */
    public static final int LAYOUT_WRAP = 2;

    private int emptyResourceId;
    private int layout;
    private int paddingTop;

    /**
     * Leaves the resource id at 0, layout at 0 and paddingTop at 0.
     */
    public EmptyDataVo() {
    }

    public EmptyDataVo(int emptyResourceId) {
        this.emptyResourceId = emptyResourceId;
    }

    public int getEmptyResourceId() {
        return emptyResourceId;
    }

    public int getLayout() {
        return layout;
    }

    public EmptyDataVo setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public EmptyDataVo setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }
}
