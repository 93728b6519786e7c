/*
 * Pairs a section title with its GameInfoVo list and an optional AppBaseJumpInfoBean.ParamBean.
 * Unlike RecommendPage it has no alias or style id, and the constructor sets all three values up
 * front.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendTypeGame {
    @NotNull
    private String title;

    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;

    @NotNull
    private List<GameInfoVo> list;

    /**
     * The NotNull marks are annotations only and nothing here checks them, so callers must pass a
     * real title and list; param may be null.
     */
    public RecommendTypeGame(@NotNull String title, @NotNull List<GameInfoVo> list, @Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.title = title;
        this.list = list;
        this.param = param;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    @Nullable
    public final AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    public final void setParam(@Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }

    @NotNull
    public final List<GameInfoVo> getList() {
        return list;
    }

    public final void setList(@NotNull List<GameInfoVo> list) {
        this.list = list;
    }
}
