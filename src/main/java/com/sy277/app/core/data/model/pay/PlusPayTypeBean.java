/*
 * Holds one channel row. The resource ids, payType and amount are fixed, while amountString and
 * currency have setters, so after a currency is picked the row's currency and shown price can be
 * replaced while the CNY amount stays.
 */
package com.sy277.app.core.data.model.pay;

/**
 * A pay channel row of the Plus (VIP card) purchase page, built on the client. name and icon are
 * resource ids; amount is the price in CNY, amountString the price shown in the row's currency.
 * needChooseCurrency marks channels where the user picks the currency first.
 */
public class PlusPayTypeBean {
    private int name;
    private int icon;
    private int payType;
    /**
     * The price in whole CNY units as an int; it has no getter, and the price the row shows is
     * amountString.
     */
    private int amount;
    private String amountString;
    private String currency;
    /**
     * Read through getNeedChooseCurrency; when it is true, the currency and amountString given to
     * the constructor can later be replaced through their setters.
     */
    private boolean needChooseCurrency;

    public PlusPayTypeBean(int name, int icon, int payType, int amount, String amountString,
                           String currency, boolean needChooseCurrency) {
        this.name = name;
        this.icon = icon;
        this.payType = payType;
        this.amount = amount;
        this.amountString = amountString;
        this.currency = currency;
        this.needChooseCurrency = needChooseCurrency;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getPayType() {
        return payType;
    }

    public String getAmountString() {
        return amountString;
    }

    public void setAmountString(String amountString) {
        this.amountString = amountString;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean getNeedChooseCurrency() {
        return needChooseCurrency;
    }
}
