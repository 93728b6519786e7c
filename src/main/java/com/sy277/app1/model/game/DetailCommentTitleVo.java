/*
 * count is set once in the constructor, has no setter and gets no range check.
 */
package com.sy277.app1.model.game;

/**
 * Title row of the comment list on the game detail page, with the comment count.
 */
public final class DetailCommentTitleVo {
    private int count;

    public DetailCommentTitleVo(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
