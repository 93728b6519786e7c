/*
 * Implements all three footer hooks as empty methods. Whatever the list reports about loading, the
 * footer view passed in is never changed.
 */
package com.sy277.app1.core.view.game;

import android.view.View;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;

/**
 * Footer callback of the limited-discount list. The footer is the page's fixed bottom block and
 * the list loads no more pages, so the load-more states leave it as it is.
 */
final class LimitDiscountFooterCallBack implements CustomFooterViewCallBack {

    @Override
    public void onLoadingMore(View yourFooterView) {
    }

    @Override
    public void onLoadMoreComplete(View yourFooterView) {
    }

    @Override
    public void onSetNoMore(View yourFooterView, boolean noMore) {
    }
}
