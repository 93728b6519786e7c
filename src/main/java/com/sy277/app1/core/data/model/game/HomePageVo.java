/*
 * Adds the page data to the base reply; callers check data for null before reading it.
 */
package com.sy277.app1.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of a game list page (BT / discount / H5 tabs); data may be null.
 */
public class HomePageVo extends BaseVo {
    private HomePageData data;

    public HomePageData getData() {
        return data;
    }
}
