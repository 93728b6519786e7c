package com.jcodecraeer.xrecyclerview;

import android.view.View;

/**
 * Replacement for XRecyclerView's CustomFooterViewCallBack: told about the load-more states of a
 * footer set with XRecyclerView.setFootView(view, callback), so it can draw them on its own view.
 * Written from the app's calls.
 */
public interface CustomFooterViewCallBack {

    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
