/*
 * Describes one tappable banner: pic is the image, and page_type with param says where a tap
 * leads. Any of the three may be null.
 */
package com.sy277.app1.model.me;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import org.jetbrains.annotations.Nullable;

/**
 * A banner of the "me" page: picture and where a tap jumps to.
 */
public final class ExtendsBannerVo {
    @Nullable
    private String pic;
    @Nullable
    private String page_type;
    /**
     * Uses the same jump parameter type as the recommend page's sections.
     */
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;

    @Nullable
    public final String getPic() {
        return pic;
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
