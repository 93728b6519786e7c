package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK's IUiListener (not on the registry): receives the outcome of a
 * QQ share. Written from the app's listener in ShareHelper.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
