/*
 * Gson maps each upper-case JSON key to the field under its @SerializedName, so the Java names can
 * differ from the keys. A rate is a nullable Float, so callers check it before unboxing.
 */
package com.sy277.app.core.data.model.pay;

import com.google.gson.annotations.SerializedName;

/**
 * Exchange rates of the recharge page, each the value of one unit of a currency in CNY (TWDCNY is
 * TWD to CNY). A rate the server leaves out is null. The fields are public because the recharge
 * page reads them by these names.
 */
public class RateBean {
    /**
     * Worked example: if tWDCNY is 0.22, an amount of 1000 TWD is 1000 × 0.22 = 220 CNY.
     */
    @SerializedName("TWDCNY")
    public Float tWDCNY;
    @SerializedName("USDCNY")
    public Float uSDCNY;
    @SerializedName("MYRCNY")
    public Float mYRCNY;
    @SerializedName("SGDCNY")
    public Float sGDCNY;
    @SerializedName("VNDCNY")
    public Float vNDCNY;
    @SerializedName("THBCNY")
    public Float tHBCNY;
    @SerializedName("IDRCNY")
    public Float iDRCNY;
    @SerializedName("HKDCNY")
    public Float hKDCNY;
    @SerializedName("PHPCNY")
    public Float pHPCNY;
    @SerializedName("BUKCNY")
    public Float bUKCNY;
    @SerializedName("KHRCNY")
    public Float kHRCNY;
    @SerializedName("LAKCNY")
    public Float lAKCNY;
    @SerializedName("BNDCNY")
    public Float bNDCNY;
    @SerializedName("BRLCNY")
    public Float bRLCNY;
}
