/*
 * Holds one received item; with no setter or constructor here, the shown code only reads both
 * fields, and either may be null.
 */
package com.sy277.app1.model.exchange;

import org.jetbrains.annotations.Nullable;

/**
 * One item received for an exchange code: its kind ("vip", "coupon" or "integral") and text.
 */
public final class ExchangeDataVo {
    @Nullable
    private String code_type;
    @Nullable
    private String desc;

    @Nullable
    public final String getCode_type() {
        return code_type;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }
}
