/*
 * Event posted on EventBus by the receivers here: an int code that tells events apart, an optional
 * payload and a message.
 */
package com.sy277.app.core.event;

public class ResultEvent<T> {
    private int code = -1;
    private T data;
    private String message;

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultEvent(int code) {
        // Message stays null; only the three-argument constructor sets it.
        this(code,null);
    }

    public ResultEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public ResultEvent(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
