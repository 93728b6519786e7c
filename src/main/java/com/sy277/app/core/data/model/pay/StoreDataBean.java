/*
 * Every field is an object type, so anything the reply omits is null, not 0 or an empty list, and
 * callers must check before unboxing or iterating. The amount lists match the rates in RateBean by
 * currency code: twd goes with TWDCNY, usd with USDCNY, and so on.
 */
package com.sy277.app.core.data.model.pay;

import java.util.List;

/**
 * Data of the recharge page: the pay channels in display order (paySort), the amount choices per
 * currency (cny, twd, ...; credit is the MOL credit list in MYR), the exchange rates, the
 * recommended channels, the index (1-based) of the default amount, the WeChat/Alipay flow
 * ("app" or other) and whether PayPal is shown. Missing values are null.
 */
public class StoreDataBean {
    /**
     * An Integer flag; compare it with 1 only after a null check.
     */
    private Integer paypalShow;
    /**
     * The text "app" picks one WeChat flow and any other value the other; ali_pay_type does the
     * same for Alipay.
     */
    private String wx_pay_type;
    private String ali_pay_type;
    /**
     * 1-based, so the default choice in a list is at position default_amount_index - 1; with index
     * 2 and cny [6, 30, 68], the default is 30.
     */
    private Integer default_amount_index;
    private RateBean rateArr;
    private String couponIntro;
    private List<Integer> paySort;
    private List<PayRecommendArr> payRecommendArr;
    private List<Integer> cny;
    private List<Integer> twd;
    /**
     * credit holds MYR amounts for MOL credit and is kept apart from myr, so one currency can have
     * two amount lists.
     */
    private List<Integer> credit;
    private List<Integer> usd;
    private List<Integer> myr;
    private List<Integer> sgd;
    private List<Integer> hkd;
    private List<Integer> idr;
    private List<Integer> thb;
    private List<Integer> vnd;
    private List<Integer> php;
    private List<Integer> buk;
    private List<Integer> khr;
    private List<Integer> lak;
    private List<Integer> brl;

    public Integer getPaypalShow() {
        return paypalShow;
    }

    public String getWx_pay_type() {
        return wx_pay_type;
    }

    public String getAli_pay_type() {
        return ali_pay_type;
    }

    public Integer getDefault_amount_index() {
        return default_amount_index;
    }

    public RateBean getRateArr() {
        return rateArr;
    }

    public String getCouponIntro() {
        return couponIntro;
    }

    public List<Integer> getPaySort() {
        return paySort;
    }

    public List<PayRecommendArr> getPayRecommendArr() {
        return payRecommendArr;
    }

    public List<Integer> getCny() {
        return cny;
    }

    public List<Integer> getTwd() {
        return twd;
    }

    public List<Integer> getCredit() {
        return credit;
    }

    public List<Integer> getUsd() {
        return usd;
    }

    public List<Integer> getMyr() {
        return myr;
    }

    public List<Integer> getSgd() {
        return sgd;
    }

    public List<Integer> getHkd() {
        return hkd;
    }

    public List<Integer> getIdr() {
        return idr;
    }

    public List<Integer> getThb() {
        return thb;
    }

    public List<Integer> getVnd() {
        return vnd;
    }

    public List<Integer> getPhp() {
        return php;
    }

    public List<Integer> getBuk() {
        return buk;
    }

    public List<Integer> getKhr() {
        return khr;
    }

    public List<Integer> getLak() {
        return lak;
    }

    public List<Integer> getBrl() {
        return brl;
    }
}
