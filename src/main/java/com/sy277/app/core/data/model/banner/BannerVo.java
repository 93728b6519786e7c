/*
 * A banner model whose jump target is assembled on demand from page_type and param.
 */
package com.sy277.app.core.data.model.banner;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * One carousel entry: its picture and where a tap jumps to (page_type with param).
 */
public class BannerVo {
    private String type;
    private String pic;
    private String jump_target;
    private String game_type;
    private String page_type;
    /**
     * The jump's arguments, typed as the shared jump bean's param class.
     */
    private AppBaseJumpInfoBean.ParamBean param;

    public String getPic() {
        return pic;
    }

    /**
     * Builds the jump bean from page_type and param on every call.
     */
    public AppBaseJumpInfoBean getJumpInfo() {
        // Each call returns a fresh bean; the banner itself keeps only page_type and param.
        return new AppBaseJumpInfoBean(page_type, param);
    }

    /**
     * type, jump_target and game_type have setters but no getters, and getJumpInfo reads only
     * page_type and param.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setJump_target(String jump_target) {
        this.jump_target = jump_target;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setParam(AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }
}
