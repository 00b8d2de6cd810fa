/*
 * Declares one no-argument callback, onRefresh, that implementers supply.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
