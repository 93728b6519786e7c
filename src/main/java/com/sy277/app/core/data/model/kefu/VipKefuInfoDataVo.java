/*
 * Wraps the VIP contact reply; DataBean turns the numeric show flag into a boolean for callers.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of the VIP customer service: whether the VIP contact is shown to the user
 * (show_vip_kefu 1), the user's VIP service level and the VIP QQ number.
 */
public class VipKefuInfoDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int show_vip_kefu;
        private int level;
        private String vip_qq;

        /**
         * Only exactly 1 counts as shown; 0, a missing value and any other number all give false.
         */
        public boolean isShowVipKefu() {
            return show_vip_kefu == 1;
        }

        public int getLevel() {
            return level;
        }

        public String getVip_qq() {
            return vip_qq;
        }
    }
}
