/*
 * The three fields have getters but no setters, so each stays null until filled from outside this
 * class.
 */
package com.sy277.app.appstore.audit.data.model.recommended;

/**
 * One information (news) entry: title, cover picture and the page it opens.
 */
public class InformationVo {
    private String title;
    private String pic;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
