/*
 * Has only getters, so every value comes from deserializing a reply, and the field names must
 * match the reply's keys. Any list missing from a reply stays null, so callers null-check each
 * one.
 */
package com.sy277.app1.core.data.model.game;

import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

/**
 * Data of a game list page. Page 1 carries the header parts (banners, announcements, played and
 * recommended games, the hot and newest lists, the newest game id and whether the user signed in
 * today); later pages carry only list.
 */
public class HomePageData {
    private List<BannerVo> slider_list;
    private List<LunBoGongGao> luobogonggao;
    /**
     * An int rather than a boolean; it stays 0 when the key is missing.
     */
    private int user_today_signed;
    private List<GameInfoVo> play_list;
    private List<GameInfoVo> recommend_list;
    private List<GameInfoVo> hot_list;
    private List<GameInfoVo> newest_list;
    /**
     * The game id is kept as the string received.
     */
    private String max_gameid;
    /**
     * The main game list, and the only field filled on later pages.
     */
    private List<GameInfoVo> list;

    public List<BannerVo> getSlider_list() {
        return slider_list;
    }

    public List<LunBoGongGao> getLuobogonggao() {
        return luobogonggao;
    }

    public int getUser_today_signed() {
        return user_today_signed;
    }

    public List<GameInfoVo> getPlay_list() {
        return play_list;
    }

    public List<GameInfoVo> getRecommend_list() {
        return recommend_list;
    }

    public List<GameInfoVo> getHot_list() {
        return hot_list;
    }

    public List<GameInfoVo> getNewest_list() {
        return newest_list;
    }

    public String getMax_gameid() {
        return max_gameid;
    }

    public List<GameInfoVo> getList() {
        return list;
    }
}
