/*
 * Read through getters only, and every section is nullable, so a missing section gives null rather
 * than an empty list. Some row classes in this package take the same types: JYVo takes
 * trade_list's type, RecommendGuideVo takes strategy_list's and RMFLVo takes a title with
 * RecommendGenreVo items.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app1.model.game.GameGuideItemVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The recommend (home) page as the server sends it. Its sections are laid out in a fixed order:
 * banners, bulletins, new games, hot games, plaques 1 to 8 between the game lists of
 * game_manage_1234, the limited-discount section (content_34), guides, trades and genres.
 */
public final class RecommendDataVo {
    @Nullable
    private List<BannerVo> slider_list;
    @Nullable
    private List<LunBoGongGao> luobogonggao;
    /**
     * Same type, RecommendPage, as each item of game_manage_1234.
     */
    @Nullable
    private RecommendPage index_page_new;
    /**
     * A different type from index_page_new, so the two sections are read in different ways.
     */
    @Nullable
    private RecommendTypeGame index_page_hot;
    /**
     * One object with eight named fields, not a list, so the plaques have fixed places.
     */
    @Nullable
    private TablePlaque table_plaque;
    /**
     * A RecommendLimitDiscountVo, not the LimitDiscountContainerVo answer of the limited-discount
     * page.
     */
    @Nullable
    private RecommendLimitDiscountVo content_34;
    /**
     * A list, so its order decides which plaques sit between which game lists.
     */
    @Nullable
    private List<RecommendPage> game_manage_1234;
    @Nullable
    private List<GameGuideItemVo> strategy_list;
    @Nullable
    private List<TradeGoodInfoVo> trade_list;
    /**
     * Its title and list are nullable, while RMFLVo takes both as NotNull, so replace null values
     * before building one.
     */
    @Nullable
    private RecommendGenre recommend_genre;

    @Nullable
    public final List<BannerVo> getSlider_list() {
        return slider_list;
    }

    @Nullable
    public final List<LunBoGongGao> getLuobogonggao() {
        return luobogonggao;
    }

    @Nullable
    public final RecommendPage getIndex_page_new() {
        return index_page_new;
    }

    @Nullable
    public final RecommendTypeGame getIndex_page_hot() {
        return index_page_hot;
    }

    @Nullable
    public final TablePlaque getTable_plaque() {
        return table_plaque;
    }

    @Nullable
    public final RecommendLimitDiscountVo getContent_34() {
        return content_34;
    }

    @Nullable
    public final List<RecommendPage> getGame_manage_1234() {
        return game_manage_1234;
    }

    @Nullable
    public final List<GameGuideItemVo> getStrategy_list() {
        return strategy_list;
    }

    @Nullable
    public final List<TradeGoodInfoVo> getTrade_list() {
        return trade_list;
    }

    @Nullable
    public final RecommendGenre getRecommend_genre() {
        return recommend_genre;
    }

    /**
     * The eight plaques of the page; any may be missing.
     */
    public static final class TablePlaque {
        /**
         * Reading them in order means calling each numbered getter; a missing one is null.
         */
        @Nullable
        private TablePlaqueVo table_plaque_1;
        @Nullable
        private TablePlaqueVo table_plaque_2;
        @Nullable
        private TablePlaqueVo table_plaque_3;
        @Nullable
        private TablePlaqueVo table_plaque_4;
        @Nullable
        private TablePlaqueVo table_plaque_5;
        @Nullable
        private TablePlaqueVo table_plaque_6;
        @Nullable
        private TablePlaqueVo table_plaque_7;
        @Nullable
        private TablePlaqueVo table_plaque_8;

        @Nullable
        public final TablePlaqueVo getTable_plaque_1() {
            return table_plaque_1;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_2() {
            return table_plaque_2;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_3() {
            return table_plaque_3;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_4() {
            return table_plaque_4;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_5() {
            return table_plaque_5;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_6() {
            return table_plaque_6;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_7() {
            return table_plaque_7;
        }

        @Nullable
        public final TablePlaqueVo getTable_plaque_8() {
            return table_plaque_8;
        }
    }

    /**
     * The genre section: title and genres.
     */
    public static final class RecommendGenre {
        /**
         * Nullable here, unlike the NotNull title of RMFLVo.
         */
        @Nullable
        private String title;
        @Nullable
        private List<RecommendGenreVo> list;

        @Nullable
        public final String getTitle() {
            return title;
        }

        @Nullable
        public final List<RecommendGenreVo> getList() {
            return list;
        }
    }
}
