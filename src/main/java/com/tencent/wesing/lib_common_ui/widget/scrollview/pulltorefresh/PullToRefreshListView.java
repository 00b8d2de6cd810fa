/*
 * Supplies a ListView as the refreshable view, forwards its scroll-state changes to
 * onListScrollStateChanged, and tells the base when that list is at its top or its end.
 */
package com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView under a pull-to-refresh header. Its scroll-state changes reach
 * onListScrollStateChanged, where a subclass can load more at the end of the list.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                onListScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return listView;
    }

    /** The list's scroll state changed (AbsListView.OnScrollListener's states). */
    public void onListScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView listView = getRefreshableView();
        // A list with no child views counts as at its top, so an empty list can still be pulled to
        // refresh.
        if (listView.getChildCount() == 0) {
            return true;
        }
        View first = listView.getChildAt(0);
        // At the top means adapter position 0 is the first visible item and its row has not moved
        // above the top padding.
        return listView.getFirstVisiblePosition() == 0 && first.getTop() >= listView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView listView = getRefreshableView();
        int count = listView.getCount();
        if (count == 0) {
            // With no items there is no end to pull at, so load-more never fires on an empty
            // adapter.
            return false;
        }
        View last = listView.getChildAt(listView.getChildCount() - 1);
        // At the end means the last adapter position is visible, for example 19 of 20, and its
        // row's bottom lies within the bottom padding.
        return listView.getLastVisiblePosition() == count - 1 && last != null
                && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }
}
