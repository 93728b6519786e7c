/*
 * Adds no fields or behaviour of its own; the constructor hands all six values straight to
 * GameAlbumVo.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.gamealbum;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;

/**
 * An album row of an audit game list (tp_type 2): picture, title, description, comma-separated
 * labels, and where a tap jumps to.
 */
public class AuditGameAlbumVo extends GameAlbumVo {

    /**
     * The argument order must match GameAlbumVo's constructor, since every value is passed on
     * unchanged.
     */
    public AuditGameAlbumVo(String pic, String title, String description, String labels, String page_type, AppBaseJumpInfoBean.ParamBean param) {
        super(pic, title, description, labels, page_type, param);
    }
}
