/*
 * Inherits every game field and showDiscount from GameItem and adds only the label name.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.boutique;

import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumListVo;

/**
 * One game card of a boutique row: an album's game with a label name.
 */
public class AuditBoutiqueGameVo extends AuditGameAlbumListVo.GameItem {
    private String label_name;

    public String getLabel_name() {
        return label_name;
    }
}
