/*
 * Scroll view that drives its own Scroller while drawing: any scroll started on the public
 * scroller field is advanced frame by frame in computeScroll.
 */
package com.tencent.ralroza.record.module.publish.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SmoothScrollView extends ScrollView {

    public Scroller scroller;

    public SmoothScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }


    @Override
    public void computeScroll() {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[143] >> 5 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(null, this, 22750).isSupported) {
            // computeScrollOffset returns true while the animation runs; scrolling to its current
            // point and calling postInvalidate requests another frame, which calls computeScroll
            // again until the animation finishes.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
                postInvalidate();
            }
            super.computeScroll();
        }
    }


}
