/*
 * Grid layout manager that keeps a failed layout pass from crashing the app: onLayoutChildren runs
 * the inherited layout, catches three runtime exception types and logs them instead of letting
 * them escape.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.WGridLayoutManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CommonGridLayoutManager extends WGridLayoutManager {

    public CommonGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CommonGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override // androidx.recyclerview.widget.WGridLayoutManager, androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[201] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recycler, state}, this, 49615).isSupported) {
            return;
        }

        // Other exception types still propagate. A caught exception ends this layout pass early,
        // and the only trace it leaves is a log line tagged CommonGridLayoutManager.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException ignore) {
            LogUtil.e("CommonGridLayoutManager", "onLayoutChildren:" + ignore);
        }
    }
}
