/*
 * Adds only the page's entry list to what BaseVo carries; nothing in this class assigns data, so
 * it holds whatever was filled in from outside.
 */
package com.sy277.app.appstore.audit.data.model.news;

import com.sy277.app.core.data.model.BaseVo;

import java.util.ArrayList;

/**
 * Response of the news tab's list: one page of news entries; the list may be null.
 */
public class AuditNewsListVo extends BaseVo {
    private ArrayList<AuditNewsVo> data;

    public ArrayList<AuditNewsVo> getData() {
        return data;
    }
}
