/*
 * Swaps the private scroller of the ViewPager base class for one that runs every smooth scroll
 * over a fixed 500 ms with deceleration. The constructor calls replaceScroller once, and that
 * method sets ViewPager's mScroller field through reflection. As in every guarded method here, if
 * a switch bit is set and the proxy reports the call as supported, the method returns before its
 * own body runs.
 */
package com.tencent.ralroza.lib_common_ui.widget.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;

import java.lang.reflect.Field;

/**
 * 更换 mScroller 滑动时间
 */
public class SmoothViewPage extends RtlViewPager {

    /**
     * Uses a decelerate interpolator, so page moves ease out toward their end.
     */
    public static class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * ViewPager computes a duration from distance and fling speed, but this override makes
         * short and long page changes alike take 500 ms.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // the requested duration is ignored in favour of a fixed one
            super.startScroll(startX, startY, dx, dy, 500);
        }
    }



    public SmoothViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    public final void replaceScroller() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[273] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50189).isSupported) {
            return;
        }
        try {
            // The field is private to ViewPager, so it is looked up on ViewPager.class rather than
            // on this subclass. Any reflection failure is logged and the default scroller stays in
            // place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            LogUtil.w("SmoothViewPage", e);
        }
    }

}
