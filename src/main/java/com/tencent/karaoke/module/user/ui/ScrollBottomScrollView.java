/*
 * A scroll view that reports each scroll change in two ways. It sends a one-shot bottom event when
 * the viewport's lower edge meets the bottom of the first child, and it passes every raw offset to
 * an optional listener. bottomHitCount makes the bottom event fire once per arrival and resets
 * when the view leaves the bottom.
 */
package com.tencent.karaoke.module.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.scrollview.KScrollView;

public class ScrollBottomScrollView extends KScrollView {
    public BottomListener bottomListener;
    /**
     * Counts consecutive callbacks at the bottom. For example, three callbacks there give 1, 2 and
     * 3, and only the first notifies. One callback away from the bottom resets it to 0.
     */
    public int bottomHitCount;
    public ScrollViewListener scrollListener = null;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[64] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{l, t, oldl, oldt}, this, 2915).isSupported) {
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);

        // Assumes a first child exists. The bottom test needs exact equality: a height of 800 plus
        // a scrollY of 1200 matches a child that is 2000 tall.
        View view = getChildAt(0);
        if (getHeight() + getScrollY() == view.getHeight()) {
            if (++bottomHitCount == 1) {
                if (bottomListener != null) {
                    bottomListener.onBottomReached();
                }
            }
        } else {
            bottomHitCount = 0;
        }

        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        scrollListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    public interface BottomListener {
        void onBottomReached();
    }
}
