/*
 * Wraps a page's banners together with its game type as one list row.
 */
package com.sy277.app.core.data.model.banner;

import java.util.List;

/**
 * The carousel row of a game list page: its banners and the page's game type.
 */
public class BannerListVo {
    private List<BannerVo> data;
    /**
     * Kept with the row, but it has no getter.
     */
    private int game_type;

    public BannerListVo(List<BannerVo> data, int game_type) {
        this.data = data;
        this.game_type = game_type;
    }

    public List<BannerVo> getData() {
        return data;
    }
}
