/*
 * A RecyclerView that slows every fling to a fraction of its velocity and, when its layout scrolls
 * horizontally, stops an attached pager from scrolling while a gesture is under way inside it. A
 * touch down turns pager scrolling off, and an up or a cancel turns it back on. The pager lock
 * only works once setViewPager has been called. Each override first checks a switch bit and, when
 * the proxy reports support, returns the proxy's result instead of running its own body.
 */
package com.tencent.ralroza.vodpage.ui.snap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.ScrollControllableViewPager;

public class ConsumeRecyclerView extends RecyclerView {
    /**
     * Multiplier applied to both fling velocities, e.g. a 4000 px/s fling becomes 600 px/s at
     * 0.15.
     */
    public float flingScale = .15f;
    public ScrollControllableViewPager viewPager;

    public ConsumeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsumeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[54] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{velocityX, velocityY}, this, 34039);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The int cast truncates toward zero, so 1005 * 0.15 = 150.75 becomes 150.
        return super.fling((int)((float)velocityX * flingScale), (int)((float)velocityY * flingScale));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[53] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(e, this, 34025);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Only horizontally scrolling layouts lock the pager; with a vertical or missing layout
        // manager the pager is left alone.
        if (this.getLayoutManager() != null && this.getLayoutManager().canScrollHorizontally()) {
            int action = e.getAction();
            // Masking with 255 drops the pointer-index bits; 0 is ACTION_DOWN, 1 ACTION_UP and 3
            // ACTION_CANCEL.
            int actionMasked = action & 255;
            if (actionMasked == 0) {
                if (this.viewPager != null) {
                    this.viewPager.setScrollAble(false);
                }
            } else if (actionMasked == 1 || actionMasked == 3) {
                if (this.viewPager != null) {
                    this.viewPager.setScrollAble(true);
                }
            }
        }
        // The pager lock is only a side effect; whether to intercept is still decided by
        // RecyclerView.
        return super.onInterceptTouchEvent(e);
    }

    public void setViewPager(ScrollControllableViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
