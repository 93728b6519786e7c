/*
 * Every field is nullable and has only a getter. page_type and param carry the jump target, and
 * param reuses AppBaseJumpInfoBean.ParamBean.
 */
package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import org.jetbrains.annotations.Nullable;

/**
 * A pop-up picture on the main page: picture, size (in 750-wide design units), where a tap jumps
 * to, and close_pos, which close button to show (1 or 2).
 */
public final class PopItemVo {
    @Nullable
    private String pic;
    /**
     * Boxed like height_v, so either may be null. In 750-wide units, 600 is four fifths of the
     * design width.
     */
    @Nullable
    private Integer width_v;
    @Nullable
    private Integer height_v;
    /**
     * Boxed, so it may be null, which is neither of the two values.
     */
    @Nullable
    private Integer close_pos;
    @Nullable
    private String page_type;
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;

    @Nullable
    public final String getPic() {
        return pic;
    }

    @Nullable
    public final Integer getWidth_v() {
        return width_v;
    }

    @Nullable
    public final Integer getHeight_v() {
        return height_v;
    }

    @Nullable
    public final Integer getClose_pos() {
        return close_pos;
    }

    @Nullable
    public final String getPage_type() {
        return page_type;
    }

    @Nullable
    public final AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }
}
