/*
 * The outer class holds no fields and only groups RateVo.
 */
package com.sy277.app.core.data.model.transaction;

/**
 * Pay data of a purchase. RateVo holds the exchange rates, each the CNY price of one unit of a
 * currency (MYR_CNY is MYR to CNY); the fields are public because the Plus pages read them by
 * these names.
 */
public class TradePayDataVo {

    /**
     * To turn a CNY amount into another currency, divide by its rate: 10 CNY with MYR_CNY 1.5
     * gives about 6.67 MYR. An absent rate stays at 0.0.
     */
    public static class RateVo {
        public double MYR_CNY;
        public double SGD_CNY;
        public double USD_CNY;
        public double THB_CNY;
        public double TWD_CNY;
        public double HKD_CNY;
        public double VND_CNY;
        public double IDR_CNY;
        public double PHP_CNY;
        public double BUK_CNY;
        public double LAK_CNY;
        public double BRL_CNY;
    }
}
