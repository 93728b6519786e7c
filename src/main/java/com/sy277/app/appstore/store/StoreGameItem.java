/*
 * Plain holder whose three values are set once by the constructor and only read back through
 * getters; MB is 1024 × 1024 = 1,048,576 bytes.
 */
package com.sy277.app.appstore.store;

/**
 * One game on the static store page: title, picture link and description. Also holds the byte
 * count of a megabyte, the unit the upload screens measure picture sizes in.
 */
public class StoreGameItem {

    /** Bytes in one megabyte. */
    public static final int MB = 1024 * 1024;

    private String title;
    private String imageUrl;
    private String description;

    /**
     * Any of the values may be null; nothing is checked here.
     */
    public StoreGameItem(String title, String imageUrl, String description) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }
}
