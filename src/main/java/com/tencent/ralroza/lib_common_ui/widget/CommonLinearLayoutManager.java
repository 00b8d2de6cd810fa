/*
 * Extends WLinearLayoutManager and wraps four of its RecyclerView callbacks in try/catch, so an
 * exception from the parent is logged rather than thrown. The two prefetch collectors catch only
 * IllegalArgumentException, while layout and vertical scrolling catch any Exception. Each override
 * first offers the call to SwordProxy when its switch bit is set, and the three constructors only
 * pass their arguments to the parent.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.WLinearLayoutManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CommonLinearLayoutManager extends WLinearLayoutManager {
    public CommonLinearLayoutManager(Context context) {
        super(context);
    }

    public CommonLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CommonLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[118] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(dx), Integer.valueOf(dy), state, layoutPrefetchRegistry}, this, 48951).isSupported) {
            return;
        }
        // A skipped prefetch only means fewer views are prepared ahead of time; other exception
        // types still propagate to the caller.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException e) {
            LogUtil.e("CommonLinearLayoutManager", "collectAdjacentPrefetchPositions " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void collectInitialPrefetchPositions(int adapterItemCount, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[119] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(adapterItemCount), layoutPrefetchRegistry}, this, 48960).isSupported) {
            return;
        }
        try {
            // Same handling as the adjacent prefetch, and the log message repeats that method's
            // text.
            super.collectInitialPrefetchPositions(adapterItemCount, layoutPrefetchRegistry);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            LogUtil.e("CommonLinearLayoutManager", "collectAdjacentPrefetchPositions " + e.getMessage());
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[117] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recycler, state}, this, 48939).isSupported) {
            return;
        }
        try {
            // If the parent throws, only the exception's text is logged, with no stack trace, and
            // the layout pass ends wherever the parent stopped.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            LogUtil.e("CommonLinearLayoutManager", "onLayoutChildren:" + e);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[121] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(dy), recycler, state}, this, 48969);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        try {
            // Returning 0 tells RecyclerView that no distance was scrolled, so a failed scroll
            // leaves the list where it was instead of crashing.
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
