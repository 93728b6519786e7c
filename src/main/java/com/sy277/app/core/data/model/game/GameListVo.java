/*
 * Wraps one page of games; data may be null or empty, and callers must check both.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response wrapper holding one page of games; data may be null or empty.
 */
public class GameListVo extends BaseVo {
    private List<GameInfoVo> data;

    public List<GameInfoVo> getData() {
        return data;
    }
}
