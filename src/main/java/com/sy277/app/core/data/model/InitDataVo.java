/*
 * The start-up settings reply; its DataBean reuses the splash screen's style bean for the theme.
 */
package com.sy277.app.core.data.model;

import com.sy277.app.core.data.model.splash.SplashVo;

import java.util.List;

/**
 * Response of the app start-up settings: whether WeChat customer service is on (wx_control 1),
 * the app style (theme), the game types of the main page tabs (frame; 1234 is the home tab) and
 * whether the user is in mainland China (is_cn_ip 1).
 */
public class InitDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These flags are ints, so a field the reply leaves out reads as 0, meaning off or not
         * mainland.
         */
        private int wx_control;
        /**
         * This is the same bean type the splash reply uses, so style from either source can be
         * handled alike.
         */
        private SplashVo.AppStyleVo.DataBean theme;
        private List<Integer> frame;
        private int is_cn_ip;

        public int getWx_control() {
            return wx_control;
        }

        public SplashVo.AppStyleVo.DataBean getTheme() {
            return theme;
        }

        public List<Integer> getFrame() {
            return frame;
        }

        public int getIs_cn_ip() {
            return is_cn_ip;
        }
    }
}
