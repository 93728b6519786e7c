/*
 * Carries a pay outcome to the web page; the fields have no getters, so they are only read when
 * the object is turned into JSON.
 */
package com.sy277.app.core.data.model.h5pay;

/**
 * The pay result handed back to the web page as JSON: status 1 success, 2 failure, 3 cancelled;
 * msg the result text; type the pay channel.
 */
public class PayResultInfo {
    private int status;
    private String msg;
    private int type;

    public PayResultInfo(int status, String msg, int type) {
        this.status = status;
        this.msg = msg;
        this.type = type;
    }
}
