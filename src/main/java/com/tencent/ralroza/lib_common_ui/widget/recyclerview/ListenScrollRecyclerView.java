/*
 * Deprecated abstract list base that turns a PrefetchScrollListener's events into overridable
 * hooks: load-more goes to tryLoadMore, prefetch positions to onListenScrollState, shown items to
 * onListenScrollDirection and hidden items to onListenScrollPosition. The listener is created and
 * registered in the constructor and reset on each setAdapter. When the first child attaches while
 * listening is enabled, a one-shot check 500 ms later calls the listener's updateVisibleRange and
 * then prefetchAll on this view.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import taskpool.ThreadPools;

@Deprecated
public abstract class ListenScrollRecyclerView extends KRecyclerView {
    /**
     * Set by the first child attach that happens while listening is enabled and never cleared in
     * this class, so onChildAttachedToWindow schedules the delayed check at most once per
     * instance.
     */
    public boolean hasStartedListening = false;
    public PrefetchScrollListener scrollListener;

    public ListenScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollListener = new PrefetchScrollListener() {

            @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.PrefetchScrollListener
            public void onLoadMore() {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && ((switches21[220] >> 5) & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 49766).isSupported) {
                    return;
                }
                ListenScrollRecyclerView.this.tryLoadMore();
            }

            @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.PrefetchScrollListener
            public void onPrefetch(int prefetchingPosition) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && ((switches21[221] >> 6) & 1) > 0
                        && SwordProxy.proxyOneArg(Integer.valueOf(prefetchingPosition), this, 49775).isSupported) {
                    return;
                }
                ListenScrollRecyclerView.this.onListenScrollState(prefetchingPosition);
            }

            @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.PrefetchScrollListener
            public void onPrefetchingChanged(boolean isPrefetching) {
            }

            @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.PrefetchScrollListener
            public void onItemShown(int itemPosition) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && ((switches21[218] >> 2) & 1) > 0
                        && SwordProxy.proxyOneArg(Integer.valueOf(itemPosition), this, 49747).isSupported) {
                    return;
                }
                ListenScrollRecyclerView.this.onListenScrollDirection(itemPosition);
            }

            @Override // com.tencent.ralroza.lib_common_ui.widget.recyclerview.PrefetchScrollListener
            public void onItemHidden(int itemPosition) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && ((switches21[219] >> 6) & 1) > 0
                        && SwordProxy.proxyOneArg(Integer.valueOf(itemPosition), this, 49759).isSupported) {
                    return;
                }
                ListenScrollRecyclerView.this.onListenScrollPosition(itemPosition);
            }
        };
        addOnScrollListener(this.scrollListener);
    }

    public static PrefetchScrollListener getScrollListener(ListenScrollRecyclerView view) {
        return view.scrollListener;
    }

    /**
     * Empty by default; AutoLoadMoreRecyclerView overrides it to request more data when the
     * listener signals load-more.
     */
    public void tryLoadMore() {
    }

    public void scheduleScrollCheck() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[223] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49789).isSupported) {
            return;
        }
        // Posted on the main handler with a 500 ms delay, so the visible range is read half a
        // second after the first attach rather than during it; the Runnable holds a reference to
        // this view until it runs.
        ThreadPools.getMainHandler().postDelayed(new Runnable() {

            @Override // java.lang.Runnable
            public void run() {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && ((switches21[217] >> 4) & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 49741).isSupported) {
                    return;
                }
                ListenScrollRecyclerView.getScrollListener(ListenScrollRecyclerView.this).updateVisibleRange(ListenScrollRecyclerView.this);
                ListenScrollRecyclerView.getScrollListener(ListenScrollRecyclerView.this).prefetchAll(ListenScrollRecyclerView.this);
            }
        }, 500L);
    }

    public void onListenScrollState(int prefetchingPosition) {
    }

    public void onListenScrollDirection(int itemPosition) {
    }

    public void onListenScrollPosition(int itemPosition) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void onChildAttachedToWindow(View child) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[222] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(child, this, 49778).isSupported) {
            return;
        }
        // While listening is disabled through setListenScroll(false), child attaches do not use up
        // the one-shot check, so after enabling it the next attach schedules it.
        if (!this.scrollListener.isEnabled()) {
            return;
        }
        if (!this.hasStartedListening) {
            this.hasStartedListening = true;
            scheduleScrollCheck();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void onChildDetachedFromWindow(View child) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void setAdapter(RecyclerView.Adapter adapter) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[225] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(adapter, this, 49801).isSupported) {
            return;
        }
        // Resets the listener before the adapter is swapped; hasStartedListening is not cleared,
        // so no new delayed check follows a later adapter.
        this.scrollListener.reset();
        super.setAdapter(adapter);
    }

    public void setListenScroll(boolean isListenScroll) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[221] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(isListenScroll), this, 49770).isSupported) {
            return;
        }
        // Only toggles the listener, which stays registered either way; disabling it also stops
        // onChildAttachedToWindow from scheduling the first check.
        this.scrollListener.setEnabled(isListenScroll);
    }
}
