/*
 * Adds no fields; the subtype only marks a jump as app-built, and subclasses such as LunBoGongGao
 * inherit page_type and param through it.
 */
package com.sy277.app.core.data.model.jump;

/**
 * A jump built by the app itself (from a page type and its parameters) rather than read from a
 * server item.
 */
public class AppJumpInfoBean extends AppBaseJumpInfoBean {

    public AppJumpInfoBean() {
    }

    public AppJumpInfoBean(String page_type, ParamBean param) {
        super(page_type, param);
    }
}
