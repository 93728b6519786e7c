/*
 * Built with an amount and its shown text; transformStr replaces that text with the amount
 * formatted with grouping, and it is only needed when the given amountStr is not already in that
 * form. isSelected starts false and changes only through setSelected.
 */
package com.sy277.app.core.data.model.pay;

import java.text.DecimalFormat;

/**
 * One amount choice of the recharge page, built on the client: the currency, the amount, and the
 * amount as shown (filled by transformStr). isSelected marks the highlighted choice.
 */
public class StoreBean {
    private String currency;
    private int amount;
    private String amountStr;
    private boolean isSelected;

    public StoreBean(String currency, int amount, String amountStr) {
        this.currency = currency;
        this.amount = amount;
        this.amountStr = amountStr;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return amountStr;
    }

    /**
     * Sets the shown amount from the amount, with thousands separators (12000 gives "12,000").
     */
    public void transformStr() {
        // The pattern groups digits by threes using the default locale's separator: 1500 gives
        // "1,500" where the separator is a comma, and 999 gives "999".
        amountStr = new DecimalFormat("#,###").format(amount);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
