/*
 * Adds nothing to GameFigurePushVo: the constructor passes all six values unchanged. This gives
 * audit rows their own type, which AuditGameInfoVo builds from a picture row.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.figurepush;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;

/**
 * A pushed picture row of an audit game list (tp_type 1): picture, title, tag text with its
 * colour, and where a tap jumps to.
 */
public class AuditGameFigurePushVo extends GameFigurePushVo {

    public AuditGameFigurePushVo(String pic, String title, String title2, String title2_color, String page_type, AppBaseJumpInfoBean.ParamBean param) {
        super(pic, title, title2, title2_color, page_type, param);
    }
}
