/*
 * Built on the client; the view id tells rows apart, and only subTxt can change, so a row's side
 * text, such as a size, can be refreshed on the same object.
 */
package com.sy277.app.core.data.model.setting;

/**
 * One row of a settings page: the view id that identifies the row, its text and its side text
 * (e.g. the cache size).
 */
public class SettingItemVo {
    private int viewID;
    private String txt;
    private String subTxt;

    public SettingItemVo(int viewID, String txt, String subTxt) {
        this.viewID = viewID;
        this.txt = txt;
        this.subTxt = subTxt;
    }

    public int getViewID() {
        return viewID;
    }

    public String getTxt() {
        return txt;
    }

    public String getSubTxt() {
        return subTxt;
    }

    public void setSubTxt(String subTxt) {
        this.subTxt = subTxt;
    }
}
