/*
 * Extends ScrollView to tell one listener when the scroll offset changes and when scrolling stops,
 * by sampling getScrollY every 20 ms on the main thread after touch moves or releases.
 * onTouchEvent starts sampling through postScrollCheck, which sets the scrolling flag so only one
 * chain runs. ScrollHandler compares each sample with lastScrollY: while the offset changes it
 * reports onScroll and queues the next sample, and once two samples match it clears the flag and
 * reports onScrollStop. Detaching from the window drops queued samples and clears the flag.
 */
package com.tencent.karaoke.module.detail.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.scrollview.ScrollableHelper;

import java.lang.ref.WeakReference;

public class CommonScrollView extends ScrollView implements ScrollableHelper.ScrollableContainer {
    public interface OnScrollListener {
        void onScroll(int scrollY);

        void onScrollStop(int scrollY);
    }

    /**
     * Holds the view weakly, so a queued message does not keep the view reachable, and binds to
     * the main looper so getScrollY and the listener callbacks run on the UI thread.
     */
    public static class ScrollHandler extends android.os.Handler {

        public final WeakReference<CommonScrollView> viewRef;

        public ScrollHandler(WeakReference<CommonScrollView> ref) {
            super(Looper.getMainLooper());
            viewRef = ref;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The local logic runs unless the switch bit is set and the proxy call reports that it
            // handled the message.
            if ((SwordSwitches.switches12 == null || ((SwordSwitches.switches12[250] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(msg, this, 28406).isSupported)) {
                super.handleMessage(msg);
                if (viewRef == null) {
                    return;
                }
                CommonScrollView view = viewRef.get();
                if (view != null) {
                    int currentY = view.getScrollY();
                    // Example: with lastScrollY at 100 and the view now at 140, the listener gets
                    // onScroll(140) and another sample is queued 20 ms later; if that sample is
                    // again 140, the else branch reports onScrollStop(140).
                    if (currentY != view.lastScrollY) {
                        view.lastScrollY = currentY;
                        if (view.scrollListener != null) {
                            view.scrollListener.onScroll(currentY);
                            view.scrollHandler.sendEmptyMessageDelayed(1, 20);
                        }
                    } else {
                        // 这里重置scrolling
                        view.scrolling = false;
                        if (view.scrollListener != null) {
                            view.scrollListener.onScrollStop(currentY);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses only message code 1, which postScrollCheck and onDetachedFromWindow remove by that
     * code.
     */
    public final Handler scrollHandler = new ScrollHandler(new WeakReference<>(this));
    public OnScrollListener scrollListener;

    public volatile boolean scrolling;
    /**
     * Starts at 0, so the first sample after a scroll away from the top differs and reports
     * onScroll.
     */
    public volatile int lastScrollY;

    public CommonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Content counts as scrollable only when the first child is taller than this view, so a 1200
     * px child in an 800 px view gives true; with no child the result is false.
     */
    public boolean canScroll() {
        if (SwordSwitches.switches12 != null && ((SwordSwitches.switches12[257] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28463);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        View child = getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            return childHeight > getHeight();
        }
        return false;
    }

    public final void postScrollCheck() {
        if ((SwordSwitches.switches12 != null && ((SwordSwitches.switches12[255] >> 2) & 1) > 0) && SwordProxy.proxyOneArg(null, this, 28443).isSupported) {
            return;
        }
        // The flag keeps a single polling chain running. The handler clears it when it sees the
        // scroll stop, and detach clears it too. Removing pending messages first drops any stray
        // poll before the new one is queued.
        if (!scrolling) {
            scrolling = true;
            scrollHandler.removeMessages(1);
            scrollHandler.sendEmptyMessageDelayed(1, 20);
        }
    }

    @Override
    public View getScrollableView() {
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        if (SwordSwitches.switches12 == null || ((SwordSwitches.switches12[256] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 28454).isSupported) {
            super.onDetachedFromWindow();
            // Removing queued messages stops sampling for a view that is no longer shown, and
            // clearing the flag lets the next touch start a new chain after the view is attached
            // again.
            scrollHandler.removeMessages(1);
            scrolling = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (SwordSwitches.switches12 != null && ((SwordSwitches.switches12[253] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(ev, this, 28427);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        // With no listener set, touches go straight to the ScrollView and sampling never starts.
        if (scrollListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    if (canScroll()) {
                        postScrollCheck();
                    }
                    break;
                // On release, content that fits the view is treated as a tap and sent through
                // performClick; otherwise sampling starts and goes on until the fling settles.
                case MotionEvent.ACTION_UP:
                    if (!canScroll()) {
                        performClick();
                    } else {
                        postScrollCheck();
                    }
                    break;
                default:
                    break;
            }
        }

        // The ScrollView's own handling runs after the checks, so the scrolling itself and the
        // returned consumed flag come from the superclass.
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }
}
