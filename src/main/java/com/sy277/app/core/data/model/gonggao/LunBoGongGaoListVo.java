/*
 * Pairs the announcement list with the page's game type for the scrolling announcement row. Both
 * are fixed at construction, and the list is kept as passed in.
 */
package com.sy277.app.core.data.model.gonggao;

import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

/**
 * The scrolling announcement row of a game list page: its announcements and the page's game
 * type.
 */
public class LunBoGongGaoListVo {
    private List<LunBoGongGao> data;
    private int game_type;

    public LunBoGongGaoListVo(List<LunBoGongGao> data, int game_type) {
        this.data = data;
        this.game_type = game_type;
    }

    public List<LunBoGongGao> getData() {
        return data;
    }
}
