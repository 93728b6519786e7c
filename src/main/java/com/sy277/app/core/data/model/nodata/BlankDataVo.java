package com.sy277.app.core.data.model.nodata;

/**
 * List row of blank space.
 */
public class BlankDataVo {
}
