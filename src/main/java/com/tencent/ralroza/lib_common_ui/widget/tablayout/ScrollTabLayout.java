/*
 * A TabLayout that reports each change of its horizontal scroll offset to one optional listener.
 * onScrollChanged lets the base class handle the change first, then forwards the new and old
 * offsets. The listener sits in a public field that setScrollViewListener also writes, so the last
 * one set wins and null turns reporting off.
 */
package com.tencent.ralroza.lib_common_ui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ScrollTabLayout extends TabLayout {

    public OnScrollListener scrollListener = null;

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[274] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{l, t, oldl, oldt}, this, 50197).isSupported) {
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);

        // Arguments pass through in the order received: new x, new y, old x, old y, with this view
        // as the source.
        if (scrollListener != null) scrollListener.onScrolled(this, l, t, oldl, oldt);
    }

    // 添加setter方法
    public void setScrollViewListener(OnScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface OnScrollListener {
        void onScrolled(ScrollTabLayout scrollView, int x, int y, int oldx, int oldy);
    }

}
