/*
 * list is the only field with a setter in these guide rows, so the header can be filled after it
 * is built. StrategyVo adds only pic to the jump fields it inherits from AppJumpInfoBean.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.jump.AppJumpInfoBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Header of the guide list: the recommended guides, shown as pictures that jump on tap.
 */
public final class GuideHeaderVo {
    @Nullable
    private List<StrategyVo> list;

    @Nullable
    public final List<StrategyVo> getList() {
        return list;
    }

    public final void setList(@Nullable List<StrategyVo> list) {
        this.list = list;
    }

    /**
     * A recommended guide: a jump target (page_type and param) with its picture.
     */
    public static class StrategyVo extends AppJumpInfoBean {
        /**
         * The only field StrategyVo adds; it may be null.
         */
        @Nullable
        private String pic;

        @Nullable
        public final String getPic() {
            return pic;
        }
    }
}
