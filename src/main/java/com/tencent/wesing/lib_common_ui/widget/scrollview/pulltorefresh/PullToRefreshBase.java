package com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A view that holds a scrollable view and asks its listener to refresh when the content, already
 * at its top, is pulled down (or, at its end, pulled up). setRefreshComplete ends a refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** The refresh listener: D on a pull down at the top, h on a pull up at the end. */
    public interface f_2<V extends View> {
        void D(PullToRefreshBase<V> refreshView);

        void h(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final int pullDistance;
    private f_2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** The children a layout gives this view go into the scrollable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup && child != refreshableView) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(f_2<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refresh under way, so that the next pull asks again. */
    public void setRefreshComplete(boolean complete) {
        if (complete) {
            refreshing = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!refreshing && listener != null) {
                    if (dy > pullDistance && !refreshableView.canScrollVertically(-1)) {
                        refreshing = true;
                        listener.D(this);
                    } else if (dy < -pullDistance && !refreshableView.canScrollVertically(1)) {
                        refreshing = true;
                        listener.h(this);
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
