/*
 * A news or activity entry with fourteen String fields, each with a getter and setter pair. It can
 * be built empty and then filled by setters, or filled at once through the fourteen-argument
 * constructor, and toString prints every field. No field is checked or converted, so dates, ids
 * and counts all stay as the text they were given.
 */
package com.sy277.app.appstore.audit.data.model.news;

public class AuditNewsVo {
    private String id;
    private String classid;
    private String onclick;
    private String titleurl;
    private String title;
    /**
     * Because newstime is a String, ordering entries by it compares text rather than time, and any
     * date handling must parse it first.
     */
    private String newstime;
    private String titlepic;
    private String titlegame;
    private String smalltext;
    private String game_id;
    /**
     * The activity start and end are separate strings, and nothing here checks that either one is
     * set or that the start comes before the end.
     */
    private String activity_starttime;
    private String activity_endtime;
    private String class_name;
    private String tag_color;
    /**
     * Leaves all fourteen fields null until the setters supply them.
     */
    public AuditNewsVo() {
    }

    public String getActivity_endtime() {
        return activity_endtime;
    }

    public String getActivity_starttime() {
        return activity_starttime;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClassid() {
        return classid;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getId() {
        return id;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getOnclick() {
        return onclick;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public String getTag_color() {
        return tag_color;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlegame() {
        return titlegame;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setActivity_endtime(String activity_endtime) {
        this.activity_endtime = activity_endtime;
    }

    public void setActivity_starttime(String activity_starttime) {
        this.activity_starttime = activity_starttime;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and looks the
        // same as the text "null". For example, with id and classid both null, the output begins
        // AuditNewsVo{id='null', classid='null', ...
        return "AuditNewsVo{" +
                "id='" + id + '\'' +
                ", classid='" + classid + '\'' +
                ", onclick='" + onclick + '\'' +
                ", titleurl='" + titleurl + '\'' +
                ", title='" + title + '\'' +
                ", newstime='" + newstime + '\'' +
                ", titlepic='" + titlepic + '\'' +
                ", titlegame='" + titlegame + '\'' +
                ", smalltext='" + smalltext + '\'' +
                ", game_id='" + game_id + '\'' +
                ", activity_starttime='" + activity_starttime + '\'' +
                ", activity_endtime='" + activity_endtime + '\'' +
                ", class_name='" + class_name + '\'' +
                ", tag_color='" + tag_color + '\'' +
                '}';
    }

    /**
     * Arguments map to fields by position, in declaration order. Since all fourteen are Strings,
     * passing two of them in swapped order still compiles and stores each value in the other
     * field.
     */
    public AuditNewsVo(String id, String classid, String onclick, String titleurl, String title, String newstime, String titlepic, String titlegame, String smalltext, String game_id, String activity_starttime, String activity_endtime, String class_name, String tag_color) {
        this.id = id;
        this.classid = classid;
        this.onclick = onclick;
        this.titleurl = titleurl;
        this.title = title;
        this.newstime = newstime;
        this.titlepic = titlepic;
        this.titlegame = titlegame;
        this.smalltext = smalltext;
        this.game_id = game_id;
        this.activity_starttime = activity_starttime;
        this.activity_endtime = activity_endtime;
        this.class_name = class_name;
        this.tag_color = tag_color;
    }
}
