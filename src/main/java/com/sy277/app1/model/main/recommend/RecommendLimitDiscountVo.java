/*
 * Groups the limited-discount games with the jump parameter of the section's "more" link. Both
 * parts are nullable on their own, so a section can have games and still have no param.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The limited-discount section of the recommend page: its games and the jump parameter of "more"
 * (param.game_list_id).
 */
public final class RecommendLimitDiscountVo {
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;
    @Nullable
    private List<RecommendLimitDiscountGameItem> game_items;

    @Nullable
    public final AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    @Nullable
    public final List<RecommendLimitDiscountGameItem> getGame_items() {
        return game_items;
    }
}
