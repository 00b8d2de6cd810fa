/*
 * A ListView that, once a drag turns clearly vertical, asks its parent to stop intercepting
 * touches so the list keeps the scroll. It records the down point and on each move compares the
 * vertical and horizontal distances from it. Every event is then passed on to the normal ListView
 * dispatch.
 */
package com.tencent.karaoke.module.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ListView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class LiveListView extends ListView {
    public LiveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The down position in view coordinates, reset on each ACTION_DOWN.
     */
    public float downX;
    public float downY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[205] >> 4 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(ev, this, 18445);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        // A second finger's down is not ACTION_DOWN, so the origin stays at the first finger's
        // down point.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;

                // The check uses |dy| - |dx|: dx 8, dy 9 and dx 8, dy -9 both give 1 and do
                // nothing. The parent's disallow flag then holds
                // until the gesture ends.
                if((Math.abs(dy) > Math.abs(dx)) && (Math.abs(dy) - Math.abs(dx) >= 10)) {
                    // With dx 4 and dy 20 the difference is 16, so the parent is asked to leave
                    // the gesture to the list; with dx 15 and dy 20 it is 5 and nothing is asked.
                    ViewParent parent = this.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                break;
        }
        // Runs for every action, so the list scrolls and clicks as usual whether or not the
        // request was made.
        return super.dispatchTouchEvent(ev);
    }

}
