/*
 * A right-to-left aware view pager for the live room that can be told to ignore touches and
 * scrolling. In dispatchTouchEvent, a touch down that lands strictly inside clickPenetrateRegion
 * but outside lyricTouchRegion is refused, so the parent stops sending that gesture to the pager.
 * An optional OnInterceptListener can veto both interception and touch handling, and canScroll
 * gates every scrollTo. The regions and the listener are plain fields set by their setters and
 * read on each event, so a new value applies from the next event.
 */
package com.tencent.karaoke.module.live.ui.event;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;

public class LiveViewPager extends RtlViewPager {
    public Rect clickPenetrateRegion;
    public OnInterceptListener interceptListener;
    public Rect lyricTouchRegion;
    /**
     * Volatile, so a write from any thread is seen by the next scrollTo; false turns scrollTo into
     * a no-op.
     */
    public volatile boolean canScroll = true;

    public LiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCanSroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setClickPenetrateRegion(Rect region) {
        this.clickPenetrateRegion = region;
    }

    public void setLyricTouchRegion(Rect touchRegion) {
        this.lyricTouchRegion = touchRegion;
    }

    public void setOnInterceptListener(OnInterceptListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When bit 1 of switches8[191] is set and SwordProxy reports the call as supported, its
        // result is returned instead of the logic below; every overridden method in this class
        // opens with the same check on its own bit.
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[191] >> 1 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(event, this, 18330);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        new StringBuilder().append("event: ").append(event.hashCode());
        // Raw coordinates are screen based, so both regions must be given in screen coordinates,
        // not view-local ones.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        int eventAction = event.getAction();

        // Only ACTION_DOWN is filtered: returning false there ends this view's part in the
        // gesture, while later actions of an accepted gesture pass through unchanged.
        if (eventAction == MotionEvent.ACTION_DOWN) {
            // 按下点落在穿透区域内且不在歌词区域内时，不处理该事件
            if (clickPenetrateRegion != null
                    && rawX > clickPenetrateRegion.left && rawX < clickPenetrateRegion.right
                    && rawY > clickPenetrateRegion.top && rawY < clickPenetrateRegion.bottom) {
                // The penetrate test above uses strict bounds, so a touch exactly on an edge is
                // handled normally: with left 0 and right 100, rawX 100 falls through to super.
                // Inside the region, the touch is kept only when lyricTouchRegion exists and
                // contains the truncated point.
                if (lyricTouchRegion == null) {
                    return false;
                }
                if (lyricTouchRegion != null && !lyricTouchRegion.contains((int) rawX, (int) rawY)) {
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[190] >> 1 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{x, y}, this, 18322);
            if (proxyRet.isSupported) {
                return;
            }
        }
        // Any scroll request is dropped while canScroll is false, so the content stays at its
        // current offset.
        if (canScroll)
            super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[192] >> 5 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(ev, this, 18342);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        // An IllegalArgumentException from the listener or from the base pager is logged and
        // treated as not intercepted instead of propagating.
        try {
            // A true from the listener means the pager neither intercepts nor handles this event.
            if (interceptListener != null && interceptListener.onIntercept(ev))
                return false;
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.e("LiveViewPager", e.toString());
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[193] >> 2 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(ev, this, 18347);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        // Same veto and exception handling as onInterceptTouchEvent, applied to the pager's own
        // touch handling.
        try {
            if (interceptListener != null && interceptListener.onIntercept(ev))
                return false;
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil.e("LiveViewPager", e.toString());
            return false;
        }
    }

    /**
     * Returning true makes the pager ignore the event in both onInterceptTouchEvent and
     * onTouchEvent.
     */
    public interface OnInterceptListener {
        boolean onIntercept(MotionEvent ev);
    }
}
