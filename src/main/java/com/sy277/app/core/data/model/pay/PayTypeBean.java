/*
 * The constructors chain from four arguments up to seven, so every path ends in the full one, and
 * the short forms set hasSubList, successPay and selected to false. Only the first four values
 * have getters here.
 */
package com.sy277.app.core.data.model.pay;

/**
 * A pay channel choice of the recharge page, built on the client. name and icon are resource ids;
 * payType is the channel, payTypeCodeId the sub-channel code (0 for none). hasSubList marks a
 * channel that opens a list of sub-channels; successPay marks the channel the user last paid with.
 */
public class PayTypeBean {
    /**
     * name and icon are resource ids, so they must be resolved through the app's resources before
     * being shown, not shown as numbers.
     */
    private int name;
    private int icon;
    private int payType;
    private int payTypeCodeId;
    private boolean hasSubList;
    private boolean successPay;
    /**
     * Marks the channel that is currently chosen; it starts false unless the seven-argument
     * constructor sets it.
     */
    private boolean selected;

    public PayTypeBean(int name, int icon, int payType, int payTypeCodeId) {
        this(name, icon, payType, payTypeCodeId, false);
    }

    public PayTypeBean(int name, int icon, int payType, int payTypeCodeId, boolean hasSubList) {
        this(name, icon, payType, payTypeCodeId, hasSubList, false, false);
    }

    public PayTypeBean(int name, int icon, int payType, int payTypeCodeId, boolean hasSubList,
                       boolean successPay, boolean selected) {
        this.name = name;
        this.icon = icon;
        this.payType = payType;
        this.payTypeCodeId = payTypeCodeId;
        this.hasSubList = hasSubList;
        this.successPay = successPay;
        this.selected = selected;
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

    public int getPayTypeCodeId() {
        return payTypeCodeId;
    }
}
