/*
 * Both values may be null, and the games keep their order as received.
 */
package com.sy277.app1.model.main.recommend;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The limited-discount page: banner picture and games.
 */
public final class LimitDiscountContainerDataVo {
    @Nullable
    private String pic;
    @Nullable
    private List<LimitDiscountContainerDataGameVo> list;

    @Nullable
    public final String getPic() {
        return pic;
    }

    @Nullable
    public final List<LimitDiscountContainerDataGameVo> getList() {
        return list;
    }
}
