/*
 * Stores the time of the last login redirect, shared by all callers through INSTANCE, so repeated
 * redirects within a short window can be skipped.
 */
package com.sy277.app.network;

import org.jetbrains.annotations.NotNull;

/**
 * 登录重定向节流：防止短时间内多次请求都触发跳转登录页
 * */
public final class LoginRedirectThrottle {
    @NotNull
    public static final LoginRedirectThrottle INSTANCE = new LoginRedirectThrottle();

    private LoginRedirectThrottle() {
    }

    private static long lastRedirectTime = 0L;

    public long getLastRedirectTime() {
        return lastRedirectTime;
    }

    public void setLastRedirectTime(long value) {
        lastRedirectTime = value;
    }
}
