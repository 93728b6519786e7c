/*
 * Describes one banner through string fields for picture, target, sort and type, plus page_type
 * and param, which getJumpInfo combines. There are no setters, so the values are never assigned
 * through this class.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.banner;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

public class AuditBannerVo {

    private String type;
    private String pic;
    private String jump_target;
    private String game_type;
    private String lb_sort;
    private String page_type;
    private AppBaseJumpInfoBean.ParamBean param;

    public String getGame_type() {
        return game_type;
    }

    /**
     * Builds a fresh AppBaseJumpInfoBean on every call, passing page_type and param unchanged, so
     * repeated calls return distinct objects.
     */
    public AppBaseJumpInfoBean getJumpInfo() {
        return new AppBaseJumpInfoBean(page_type, param);
    }

    public String getJump_target() {
        return jump_target;
    }

    public String getLb_sort() {
        return lb_sort;
    }

    public String getPage_type() {
        return page_type;
    }

    public AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }
}
