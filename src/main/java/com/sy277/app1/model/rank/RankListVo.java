/*
 * Holds two independent rankings, each a RankData that wraps a GameInfoVo list. Either ranking may
 * be null.
 */
package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * The ranking page: the new-game ranking and the welfare ranking.
 */
public final class RankListVo {
    @Nullable
    private RankData ranking_new;
    @Nullable
    private RankData ranking_benefits;

    @Nullable
    public final RankData getRanking_new() {
        return ranking_new;
    }

    @Nullable
    public final RankData getRanking_benefits() {
        return ranking_benefits;
    }

    /**
     * One ranking: its games, best first.
     */
    public static final class RankData {
        /**
         * Declared as ArrayList, so callers receive the concrete type. It may be null or empty.
         */
        @Nullable
        private ArrayList<GameInfoVo> list;

        @Nullable
        public final ArrayList<GameInfoVo> getList() {
            return list;
        }
    }
}
