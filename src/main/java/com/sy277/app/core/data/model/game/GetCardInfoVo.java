/*
 * Wraps the card-code response, and data stays null until the response fills it.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Response of receiving (or looking up) a gift card: data holds the card code.
 */
public class GetCardInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String card;

        public String getCard() {
            return card;
        }
    }
}
