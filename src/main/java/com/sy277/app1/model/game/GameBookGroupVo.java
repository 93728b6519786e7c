/*
 * One date group of the answer that GameBookVo holds in a list. The label and the game list may
 * each be null; the games reuse GameAppointmentListVo.DataBean.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.game.GameAppointmentListVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The reservable games of one date: the date label and its games.
 */
public final class GameBookGroupVo {
    @Nullable
    private String time_lable;
    @Nullable
    private List<GameAppointmentListVo.DataBean> list;

    @Nullable
    public final String getTime_lable() {
        return time_lable;
    }

    @Nullable
    public final List<GameAppointmentListVo.DataBean> getList() {
        return list;
    }
}
