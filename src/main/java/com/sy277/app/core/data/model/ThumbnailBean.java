/*
 * A mutable picker tile: type chooses between the add tile and a picture, and only for a picture
 * does imageType choose between localUrl and httpUrl.
 */
package com.sy277.app.core.data.model;

/**
 * One tile of a picture picker: type 1 is the "add" tile, 0 a picture. imageType 0 means the
 * picture is a local file (localUrl), 1 a picture on the server (httpUrl).
 */
public class ThumbnailBean {
    private int type;
    private int imageType;
    private String localUrl;
    private String httpUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * httpUrl has a getter but no setter, so code that builds tiles can set only localUrl.
     */
    public String getHttpUrl() {
        return httpUrl;
    }
}
