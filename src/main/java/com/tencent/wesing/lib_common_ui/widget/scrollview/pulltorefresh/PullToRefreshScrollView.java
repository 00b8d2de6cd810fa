package com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wesing.lib_common_ui.widget.scrollview.FScrollView;

/**
 * Pull-to-refresh around a scroll view.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<FScrollView> {
    /** Set once the base has laid out its header and scroll view; no initializer, so the base's calls see false. */
    private boolean built;

    public PullToRefreshScrollView(Context context) {
        super(context);
        built = true;
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        built = true;
    }

    /** The content a layout nests in this view goes into the scroll view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (built) {
            getRefreshableView().addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected boolean isReadyForPullDown() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullUp() {
        return !getRefreshableView().canScrollVertically(1);
    }

    @Override
    protected FScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new FScrollView(context);
    }
}
