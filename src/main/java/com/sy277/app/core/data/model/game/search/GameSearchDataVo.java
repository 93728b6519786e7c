/*
 * Holds the search page response in one DataBean: the suggested word, the hot-search list and the
 * advertisement. The list items and the advertisement share the SearchJumpInfoVo type, so one
 * click path handles both.
 */
package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;

import java.util.List;

/**
 * Response of the search page data: the suggested search word (s_best_title, and the text to
 * show for it), the hot searches and the search advertisement.
 */
public class GameSearchDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * s_best_title and s_best_title_show are separate strings, and nothing here derives one
         * from the other.
         */
        private String s_best_title;
        private String s_best_title_show;
        /**
         * May be null or empty when there are no hot searches.
         */
        private List<SearchJumpInfoVo> s_best;
        /**
         * A single item, not a list, and it may be null.
         */
        private SearchJumpInfoVo s_best_pic;

        public String getS_best_title() {
            return s_best_title;
        }

        public String getS_best_title_show() {
            return s_best_title_show;
        }

        public List<SearchJumpInfoVo> getS_best() {
            return s_best;
        }

        public SearchJumpInfoVo getS_best_pic() {
            return s_best_pic;
        }
    }

    /**
     * A hot search or the search advertisement: a jump target (page_type, param) with its picture
     * and texts. t_type picks the tag shown on hot searches (1, 2, 3; others show none).
     */
    public static class SearchJumpInfoVo extends AppJumpInfoBean {
        /**
         * page_type and param come from AppJumpInfoBean; only the picture, texts and tag are added
         * here.
         */
        private String pic;
        private String title;
        private String title2;
        private int t_type;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public int getT_type() {
            return t_type;
        }
    }
}
