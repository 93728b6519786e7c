/*
 * Unchecked exception whose text can be read both through getMessage and through the public
 * message field.
 */
package com.sy277.app.network;

/**
 * 接口返回的错误，message 为服务端给出的提示
 */
public class ApiException extends RuntimeException {

    public final String message;

    public ApiException(String message) {
        super(message);
        this.message = message;
    }
}
