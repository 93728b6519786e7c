package com.donkingliang.imageselector.entry;

import java.io.Serializable;

/**
 * Replacement for the app's fork of ImageSelector's Image: one picture to preview, by its path
 * (a local file or a web address), an optional high-resolution path, and a type. Written from the
 * app's calls.
 */
public class Image implements Serializable {

    private String path;
    private String highPath;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHighPath() {
        return highPath;
    }

    public void setHighPath(String highPath) {
        this.highPath = highPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
