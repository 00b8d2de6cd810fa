/*
 * Keeps a RecyclerView feed from crashing during layout or vertical scrolling: each override runs
 * the superclass logic inside a try block and logs or swallows selected exceptions. Before that,
 * each method checks one bit of SwordSwitches.switches17; if the bit is set and SwordProxy reports
 * the call as supported, the proxy handles it and the method returns early.
 */
package com.tencent.wesing.lib_common_ui.widget.feeds.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.feedscomponent_interface.IFeedLayoutManager;

public class FeedLayoutManager extends IFeedLayoutManager {

    public FeedLayoutManager(Context context) {
        super(context);
    }

    public FeedLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //捕获 RecyclerView 布局时的异常
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        byte[] switches17 = SwordSwitches.switches17;
        // The proxy is consulted only when the array exists and the bit is set. A null array goes
        // straight to the normal layout.
        if (switches17 != null && (switches17[44] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recycler, state}, this, 38755).isSupported) {
            return;
        }
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException e) {
            LogUtil.e( "FeedLayoutManager", "meet a IOOBE in RecyclerView");
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[45] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{dy, recycler, state},
                    this,
                    38767);
            if (proxyResult.isSupported) {
                // The proxy's result is unboxed as an Integer and stands in for the scrolled
                // distance.
                return (Integer) proxyResult.result;
            }
        }
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // This line is reached only after a NullPointerException. Returning 0 tells RecyclerView
        // that nothing scrolled.
        return 0;
    }
}
