/*
 * A mutable holder with a no-argument constructor and a description setter, so it can be built and
 * filled in code.
 */
package com.sy277.app.appstore.audit.data.model.game;

/**
 * Header row of an audit game collection list: the collection's description text.
 */
public class AuditGameCollectionHeaderVo {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
