/*
 * Adds display fields to an app jump, so one object holds both what the announcement shows and,
 * through the inherited getPage_type and getParam, where a tap leads; the fields are null when
 * absent.
 */
package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.jump.AppJumpInfoBean;

/**
 * One scrolling announcement: picture, title and intro text, and where a tap jumps to
 * (page_type with param, inherited).
 */
public class LunBoGongGao extends AppJumpInfoBean {
    private String pic;
    private String title;
    private String intro;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
