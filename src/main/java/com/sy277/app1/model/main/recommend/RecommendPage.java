/*
 * Holds one recommendation section: a title, an alias, a style id, a list of GameInfoVo entries
 * and an optional jump ParamBean. Every field is nullable and is set through plain setters that do
 * no validation. The getters return the stored references, so a list a caller changes is changed
 * here too.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RecommendPage {
    @Nullable
    private String title ;
    @Nullable
    private String alias ;
    /**
     * Starts as "0" rather than null, so an instance that was never set reports "0";
     * setStyle_id(null) still replaces it with null.
     */
    @Nullable
    private String style_id = "0";
    @Nullable
    private List<GameInfoVo> list;
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param = null;

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getAlias() {
        return alias;
    }

    public final void setAlias(@Nullable String alias) {
        this.alias = alias;
    }

    @Nullable
    public final String getStyle_id() {
        return style_id;
    }

    public final void setStyle_id(@Nullable String style_id) {
        this.style_id = style_id;
    }

    @Nullable
    public final List<GameInfoVo> getList() {
        return list;
    }

    public final void setList(@Nullable List<GameInfoVo> list) {
        this.list = list;
    }

    @Nullable
    public final AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    public final void setParam(@Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }
}
