/*
 * Declares one no-argument callback, onLoadMore, that implementers supply.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
