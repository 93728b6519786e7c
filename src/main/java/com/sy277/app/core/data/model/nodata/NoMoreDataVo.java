/*
 * A public field that defaults to 0, so the no-argument constructor keeps the row's own
 * background.
 */
package com.sy277.app.core.data.model.nodata;

/**
 * List row after the last page, with its background colour (0: the row's own background).
 */
public class NoMoreDataVo {

    public int color;

    public NoMoreDataVo() {
    }

    public NoMoreDataVo(int color) {
        this.color = color;
    }
}
