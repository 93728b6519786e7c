package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK's UiError (not on the registry): the error a QQ call reports to
 * its IUiListener. Written from the app's calls.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
