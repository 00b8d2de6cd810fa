/*
 * Wraps whatever adapter is set in a HeaderAndFooterAdapter that is also given three vertical
 * LinearLayouts for headers, footers and the empty view, while getAdapter hands back the caller's
 * own adapter. A scroll listener asks for the next page when a downward scroll reaches the bottom.
 * The flags mRefreshing, mLoadingMore and mLoadingLock decide whether that request reaches the
 * load-more listener. The caller owns those flags: after a page arrives it must call
 * setLoadingMore(false), or no further page is asked for.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the app's lists: header views above the items, a refresh and a load-more
 * listener, and a lock that stops loading more once the list has no more pages. Scrolling to the
 * last item loads more by itself.
 */
public class KRecyclerView extends RecyclerView {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mLoadingLock;
    private boolean mIsDark;
    private final LinearLayout mHeaderLayout;
    private final LinearLayout mFooterLayout;
    private final LinearLayout mEmptyLayout;
    private RecyclerView.Adapter mInnerAdapter;

    public KRecyclerView(Context context) {
        this(context, null);
    }

    public KRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHeaderLayout = container(context);
        mFooterLayout = container(context);
        mEmptyLayout = container(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 keeps out upward scrolls and the 0,0 call after a layout, and
                // canScrollVertically(1) being false means the bottom is reached. A list too short
                // to scroll never gets here, so it has to call tryAutoLoadMore itself.
                if (dy > 0 && !canScrollVertically(1)) {
                    tryAutoLoadMore();
                }
            }
        });
    }

    private static LinearLayout container(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // These layouts are bound as item views of the wrapper, hence RecyclerView.LayoutParams:
        // full width and as tall as their children.
        layout.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // A GridLayoutManager must be set before this call for the span lookup below to be
        // installed. Without any manager, a vertical LinearLayoutManager is used.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A null adapter sets no wrapper, and getAdapter then returns null.
        HeaderAndFooterAdapter wrapper = adapter == null ? null : new HeaderAndFooterAdapter(adapter, mHeaderLayout, mFooterLayout, mEmptyLayout);
        super.setAdapter(wrapper);
        if (wrapper != null && getLayoutManager() instanceof GridLayoutManager) {
            // In a grid the header, footer and empty rows take the whole width, the items one span each.
            GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, a header position returns 3 and a normal item
                    // returns 1.
                    return wrapper.isSpecialViewType(wrapper.getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** The adapter that the caller set, without the header wrapper. */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return mInnerAdapter;
    }

    public void addHeaderView(View view) {
        addHeaderViewWithoutNotifyAdapter(view);
        notifyWrapper();
    }

    /**
     * A view that already has a parent is skipped, as ViewGroup.addView would throw for it. The
     * WithoutNotify variants leave the wrapper unnotified.
     */
    public void addHeaderViewWithoutNotifyAdapter(View view) {
        if (view != null && view.getParent() == null) {
            mHeaderLayout.addView(view);
        }
    }

    public void removeHeaderViewWithoutNotifyAdapter(View view) {
        mHeaderLayout.removeView(view);
    }

    public void addFooterView(View view) {
        if (view != null && view.getParent() == null) {
            mFooterLayout.addView(view);
        }
        notifyWrapper();
    }

    private void notifyWrapper() {
        RecyclerView.Adapter wrapper = super.getAdapter();
        // This only acts once setAdapter has set a non-null adapter; before that, added views just
        // wait in their layouts.
        if (wrapper instanceof HeaderAndFooterAdapter) {
            ((HeaderAndFooterAdapter) wrapper).refreshCounts();
            wrapper.notifyDataSetChanged();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /** true starts a refresh (the listener runs once); false ends it. */
    public void setRefreshing(boolean refreshing) {
        // The listener runs only on a change from false to true while refresh is enabled, so
        // calling setRefreshing(true) twice runs it once. mRefreshing is stored even when refresh
        // is disabled, and while it is true it also blocks load-more.
        boolean start = refreshing && !mRefreshing && mRefreshEnabled;
        mRefreshing = refreshing;
        if (start && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void completeRefresh() {
        setRefreshing(false);
    }

    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void setLoadingLock(boolean lock) {
        mLoadingLock = lock;
    }

    public void setLoadingLock(boolean lock, boolean showFooter) {
        mLoadingLock = lock;
    }

    /** Locks loading more without showing the end-of-list tip. */
    public void lockWithoutTips() {
        setLoadingLock(true, false);
    }

    public boolean isLoadingLock() {
        return mLoadingLock;
    }

    public void setIsDark(boolean isDark) {
        mIsDark = isDark;
    }

    /** Asks the listener for the next page unless loading is disabled, running or locked. */
    public void tryAutoLoadMore() {
        // mLoadingMore is set before the listener runs, so further scroll events during the load
        // ask for nothing.
        if (mLoadMoreEnabled && !mLoadingMore && !mLoadingLock && !mRefreshing && mLoadMoreListener != null) {
            mLoadingMore = true;
            mLoadMoreListener.onLoadMore();
        }
    }
}
