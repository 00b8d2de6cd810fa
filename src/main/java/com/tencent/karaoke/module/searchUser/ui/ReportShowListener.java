package com.tencent.karaoke.module.searchUser.ui;

/**
 * Told when an item of a list is shown, so that its exposure can be reported.
 */
public interface ReportShowListener<T> {
    void onShowItem(T item, int position);
}
