package com.sy277.app.appstore.audit.data.model.recommended;

/**
 * Marker row at the end of the information section; tapping it opens the full list.
 */
public class LoadMoreVo {

}
