/*
 * Carries a web-page payment result as an immutable event: success, message text and pay channel,
 * all fixed by the constructor.
 */
package com.sy277.app.core.data.model.h5pay;

/**
 * Event posted when a payment started from a web page ends: whether it succeeded, the result text
 * and the pay channel.
 */
public class H5PayMessage {
    private boolean success;
    private String msg;
    /**
     * The channel is a plain int, and no value is defined or checked in this class.
     */
    private int type;

    public H5PayMessage(boolean success, String msg, int type) {
        this.success = success;
        this.msg = msg;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
