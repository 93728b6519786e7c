/*
 * Describes one message centre row built on the client; all values come from the constructor and
 * cannot change, so an updated unread count needs a new row object.
 */
package com.sy277.app.core.data.model.message;

/**
 * One row of the message centre: icon resource, title, subtitle, the unread count, and whether
 * the count is shown (isShowUnReadCount 1).
 */
public class TabMessageVo {
    private int iconRes;
    private String title;
    private String subTitle;
    private int unReadCount;
    /**
     * An int flag and not a boolean: only 1 shows the count, so 0 hides it even when unReadCount
     * is above 0.
     */
    private int isShowUnReadCount;

    public TabMessageVo(int iconRes, String title, String subTitle, int unReadCount, int isShowUnReadCount) {
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subTitle;
        this.unReadCount = unReadCount;
        this.isShowUnReadCount = isShowUnReadCount;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public int getIsShowUnReadCount() {
        return isShowUnReadCount;
    }
}
