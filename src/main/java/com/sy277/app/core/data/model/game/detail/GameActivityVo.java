/*
 * Wraps the activity list of the game detail page and offers a null-safe count.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The activity block of the game detail page: the game's activities (news items).
 */
public class GameActivityVo {
    private List<GameInfoVo.ActivityBean> activity;

    public GameActivityVo(List<GameInfoVo.ActivityBean> activity) {
        this.activity = activity;
    }

    public List<GameInfoVo.ActivityBean> getActivity() {
        return activity;
    }

    /**
     * The number of activities; 0 when the list is missing.
     */
    public int getItemCount() {
        // Lets an adapter size the block without checking the list for null first.
        return activity == null ? 0 : activity.size();
    }
}
