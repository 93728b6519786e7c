/*
 * Builds a new adapter on every call from the shared singleton. Each data class is bound to the
 * holder that draws it, so a list mixing GameInfoVo and EmptyDataVo items gets the matching row
 * for each item.
 */
package com.sy277.app.adapter;

import android.content.Context;

import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.game.holder.GameCenterNormalItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

/**
 * Makes the adapter of the game lists: a row per game, and the empty row.
 */
public class RecyclerAdapterBuilder {

    private static final RecyclerAdapterBuilder INSTANCE = new RecyclerAdapterBuilder();

    public static RecyclerAdapterBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * The holders receive this context, so each adapter belongs to the screen that built it.
     */
    public BaseRecyclerAdapter<Object> build(Context context) {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new GameCenterNormalItemHolder(context))
                .bind(EmptyDataVo.class, new EmptyItemHolder(context))
                .build();
    }
}
