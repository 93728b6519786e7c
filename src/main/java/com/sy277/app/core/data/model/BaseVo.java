/*
 * Base of every reply model: subclasses add their own data field and inherit the state checks.
 */
package com.sy277.app.core.data.model;

/**
 * The server's reply envelope: state ("ok" on success; otherwise for example "err" or
 * "no_login") and msg. Replies that carry data extend it with their own data field.
 */
public class BaseVo {

    private String state;
    private String msg;

    public BaseVo() {
    }

    public BaseVo(String state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The comparison ignores case and is null-safe, so a missing state reads as not OK, while "OK"
     * and "ok" both pass.
     */
    public boolean isStateOK() {
        return "ok".equalsIgnoreCase(state);
    }

    /** True when the server asks for real-name certification first (state "empty_idcard"). */
    public boolean isStateIDCheck() {
        return "empty_idcard".equalsIgnoreCase(state);
    }
}
