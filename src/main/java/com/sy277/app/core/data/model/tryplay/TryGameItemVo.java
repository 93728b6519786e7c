/*
 * The outer class has no fields and only groups DataBean, whose values have getters alone; an
 * absent tid reads as 0 and absent texts as null.
 */
package com.sy277.app.core.data.model.tryplay;

/**
 * Try-play task data. DataBean is one try-play task of a game (shown in the game detail page):
 * its id, title and reward text.
 */
public class TryGameItemVo {

    public static class DataBean {
        private int tid;
        private String title;
        private String reward;

        public int getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }
    }
}
