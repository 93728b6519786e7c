/*
 * Wraps the "me" page extras, whose DataBean holds the ExtendsBannerVo list. Both levels are
 * nullable.
 */
package com.sy277.app1.model.me;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the extra content of the "me" page.
 */
public final class ExtendsVo extends BaseVo {
    @Nullable
    private DataBean data;

    @Nullable
    public final DataBean getData() {
        return data;
    }

    /**
     * user_banner may be null as well as empty, so callers handle both cases.
     */
    public static final class DataBean {
        @Nullable
        private List<ExtendsBannerVo> user_banner;

        @Nullable
        public final List<ExtendsBannerVo> getUser_banner() {
            return user_banner;
        }
    }
}
