/*
 * Unlike the nested response types, SplashVo is built by hand from two responses already fetched,
 * and it simply hands each back through its getter. The nested AppStyleVo holds no fields of its
 * own and only groups its bean types.
 */
package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;

/**
 * What the splash screen loads: the splash picture response and the start-up settings response.
 * AppStyleVo.DataBean is the app style (theme) kept on disk and read by the main pages.
 */
public class SplashVo {
    private SplashBeanVo splashBeanVo;
    private InitDataVo appInit;

    /**
     * Both arguments are stored as given with no check, so a null passed in comes back from its
     * getter.
     */
    public SplashVo(SplashBeanVo splashBeanVo, InitDataVo appInit) {
        this.splashBeanVo = splashBeanVo;
        this.appInit = appInit;
    }

    public SplashBeanVo getSplashBeanVo() {
        return splashBeanVo;
    }

    public InitDataVo getAppInit() {
        return appInit;
    }

    /**
     * Response of the splash picture: the picture and where a tap jumps to (inherited page_type
     * with param; "no_jump" or empty for none).
     */
    public static class SplashBeanVo extends BaseVo {
        /**
         * Null when the response carries no data object; the picture and the jump target both live
         * inside it.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean extends AppJumpInfoBean {
            /**
             * Null when absent; the jump fields beside it come from AppJumpInfoBean, which
             * InterstitialBean shares.
             */
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }

    /**
     * The app style: the main page header (app_header_info) and the interstitial row placed in the
     * game lists.
     */
    public static class AppStyleVo {

        public static class DataBean {
            private AppHeaderInfoBean app_header_info;
            /**
             * Header and interstitial are separate optional objects; either is null when the style
             * omits it.
             */
            private InterstitialBean interstitial;

            public AppHeaderInfoBean getApp_header_info() {
                return app_header_info;
            }

            public InterstitialBean getInterstitial() {
                return interstitial;
            }
        }

        /**
         * The header picture of the main page.
         */
        public static class AppHeaderInfoBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }

        /**
         * The interstitial advertisement: its picture and where a tap jumps to (inherited
         * page_type with param).
         */
        public static class InterstitialBean extends AppJumpInfoBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
