/*
 * Carries the same three values as RecommendTypeGame (a title, a GameInfoVo list and an optional
 * ParamBean) but exposes the list as data instead of list. All three are set in the constructor
 * and can be replaced later through setters.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YXVo {

    @NotNull
    private String title;
    @NotNull
    private List<GameInfoVo> data;
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;

    /**
     * Only the annotations mark title and data as non-null; the constructor stores whatever it is
     * given without checking.
     */
    public YXVo(@NotNull String title, @NotNull List<GameInfoVo> data, @Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.title = title;
        this.data = data;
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
    public final List<GameInfoVo> getData() {
        return data;
    }

    public final void setData(@NotNull List<GameInfoVo> data) {
        this.data = data;
    }
}
