package com.sy277.app.appstore.audit.data.model.mainpage.figurepush;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * A pushed picture row of an audit game list (tp_type 1): picture, title, tag text with its
 * colour, and where a tap jumps to.
 */
public class AuditGameFigurePushVo {
    private String pic;
    private String title;
    private String title2;
    private String title2_color;
    private String page_type;
    private AppBaseJumpInfoBean.ParamBean param;

    public AuditGameFigurePushVo(String pic, String title, String title2, String title2_color, String page_type, AppBaseJumpInfoBean.ParamBean param) {
        this.pic = pic;
        this.title = title;
        this.title2 = title2;
        this.title2_color = title2_color;
        this.page_type = page_type;
        this.param = param;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle2_color() {
        return title2_color;
    }

    public String getPage_type() {
        return page_type;
    }

    public AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }
}
