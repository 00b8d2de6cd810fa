/*
 * Extends WRecyclerView so that scroll and visibility events from one VisibleItemScrollListener,
 * created in the constructor and added as a scroll listener, are forwarded to an optional
 * ScrollStateListener set through setListener. On each scroll-state change the forwarding also
 * calls ImageLoader recycle or resumeView for this list. The first child attached while that
 * listener is enabled schedules one delayed visibility check, guarded by the initialized flag.
 * setAdapter resets the listener and installs a SafeWrapperAdapter around the given adapter.
 * Outside debug builds, exceptions thrown during layout are printed instead of propagating, and
 * most methods can be taken over by SwordProxy when their SwordSwitches bit is set.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.WRecyclerView;

import app.imageloader.ImageLoader;
import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ScrollStateRecyclerView extends WRecyclerView {

    public interface ScrollStateListener {
        void onScrollIdle();

        void onScrolled2();

        void onScrollBegin(int position);

        void onScrollStateChange(int newState);

        void onScrollSettle(int position);
    }

    /**
     * Set by the first qualifying onChildAttachedToWindow so postScrollCheck is scheduled only
     * once; nothing in this class sets it back to false.
     */
    public boolean initialized;
    /**
     * May be null; every forwarding callback checks it before calling.
     */
    public ScrollStateListener stateListener;
    /**
     * Created in the constructor and not reassigned in this class, so resetScrollState, setAdapter
     * and the delayed check all act on the listener that receives scroll events.
     */
    public VisibleItemScrollListener scrollEventListener;

    public ScrollStateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollStateRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialized = false;
        scrollEventListener = new VisibleItemScrollListener() {

            // Scrolling on/off changes and item selection are not forwarded.
            @Override
            public void onScrollingChanged(boolean isScrolling) {

            }

            @Override
            public void onReachedEnd() {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[232] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 49863).isSupported) {
                    return;
                }
                // Reaching the end is reported to the state listener as onScrollIdle.
                if (stateListener != null) {
                    stateListener.onScrollIdle();
                }
            }

            @Override
            public void onItemSelected(int position) {

            }

            @Override
            public void onItemShown(int position) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[230] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(position, this, 49843).isSupported) {
                    return;
                }
                // A newly shown position is reported as onScrollSettle, while onItemHidden below
                // reports a hidden position as onScrollBegin.
                if (stateListener != null) {
                    stateListener.onScrollSettle(position);
                }
            }

            @Override
            public void onItemHidden(int position) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[231] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(position, this, 49851).isSupported) {
                    return;
                }
                if (stateListener != null) {
                    stateListener.onScrollBegin(position);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[227] >> 3 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, newState}, this, 49820).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Only SETTLING calls recycle; IDLE and DRAGGING both call resumeView. A fling
                // going DRAGGING, then SETTLING, then IDLE therefore gives resumeView, recycle,
                // resumeView.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ImageLoader.getInstance().recycle(recyclerView);
                } else {
                    ImageLoader.getInstance().resumeView(recyclerView);
                }
                if (stateListener != null) {
                    stateListener.onScrollStateChange(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[228] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, dx, dy}, this, 49832).isSupported) {
                    return;
                }
                // The scroll deltas are dropped; the state listener only learns that a scroll step
                // happened.
                if (stateListener != null) {
                    stateListener.onScrolled2();
                }
            }
        };
        // Registered at construction, so the listener sees every scroll from the start; overscroll
        // effects are turned off for this list.
        addOnScrollListener(scrollEventListener);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Static accessors that the delayed Runnable in postScrollCheck uses to reach this view's
     * fields.
     */
    public static VisibleItemScrollListener getScrollEventListener(ScrollStateRecyclerView view) {
        return view.scrollEventListener;
    }

    public static ScrollStateListener getStateListener(ScrollStateRecyclerView view) {
        return view.stateListener;
    }

    public void postScrollCheck() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[234] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49874).isSupported) {
            return;
        }
        // The check runs 500 ms later on the view's message queue, after the current call has
        // returned.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[225] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 49806).isSupported) {
                    return;
                }
                // The visible range is recomputed first, and only then are the current items
                // dispatched, so dispatch works from the fresh range.
                getScrollEventListener(ScrollStateRecyclerView.this).updateVisibleRange(ScrollStateRecyclerView.this);
                getScrollEventListener(ScrollStateRecyclerView.this).dispatchCurrentItems(ScrollStateRecyclerView.this);
            }
        }, 500L);
    }

    public void resetScrollState() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[237] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49904).isSupported) {
            return;
        }
        // Only the scroll listener is reset; initialized keeps its value, so later child attaches
        // schedule no new delayed check.
        scrollEventListener.reset();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[232] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(child, this, 49860).isSupported) {
            return;
        }
        // While the listener is disabled, attaches neither set initialized nor schedule a check,
        // so the first attach after enabling still can.
        if (!scrollEventListener.isEnabled()) {
            return;
        }
        if (!initialized) {
            initialized = true;
            postScrollCheck();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[230] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, 49846).isSupported) {
            return;
        }
        // Debug builds let layout exceptions propagate; other builds print the stack trace and
        // return, leaving that layout pass unfinished.
        if (GlobalRuntime.isDebug()) {
            super.onLayout(changed, l, t, r, b);
        } else {
            try {
                super.onLayout(changed, l, t, r, b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[237] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(adapter, this, 49897).isSupported) {
            return;
        }
        // Tracking is reset before the new adapter is installed, so visibility state from the old
        // data does not carry over.
        scrollEventListener.reset();
        super.setAdapter(new SafeWrapperAdapter(adapter));
    }

    public void setListener(ScrollStateListener listener) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.stateListener = listener;
    }
}
