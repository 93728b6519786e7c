/*
 * Its one field has both a setter and a getter and is read back exactly as it was set.
 */
package com.sy277.app.core.data.model.transaction;

/**
 * Header row of a trade list: its notice text.
 */
public class TradeHeaderVo {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
