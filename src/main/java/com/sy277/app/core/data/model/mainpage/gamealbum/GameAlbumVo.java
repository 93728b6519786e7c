/*
 * Holds an album entry as one row: display fields next to a page_type and ParamBean pair like
 * AppBaseJumpInfoBean's, so a tap can be routed like other jumps. Everything is set in the
 * constructor and only read afterward.
 */
package com.sy277.app.core.data.model.mainpage.gamealbum;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * An album row of a game list (tp_type 2): picture, title, description, comma-separated labels,
 * and where a tap jumps to.
 */
public class GameAlbumVo {
    private String pic;
    private String title;
    private String description;
    /**
     * All labels in one comma-separated string; it is not split here, so each reader splits it
     * itself.
     */
    private String labels;
    private String page_type;
    private AppBaseJumpInfoBean.ParamBean param;

    public GameAlbumVo(String pic, String title, String description, String labels,
                       String page_type, AppBaseJumpInfoBean.ParamBean param) {
        this.pic = pic;
        this.title = title;
        this.description = description;
        this.labels = labels;
        this.page_type = page_type;
        this.param = param;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLabels() {
        return labels;
    }

    public String getPage_type() {
        return page_type;
    }

    public AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }
}
