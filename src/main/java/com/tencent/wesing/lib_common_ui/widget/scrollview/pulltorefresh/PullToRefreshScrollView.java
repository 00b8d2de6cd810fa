package com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wesing.lib_common_ui.widget.scrollview.FScrollView;

/**
 * Pull-to-refresh around a scroll view.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<FScrollView> {
    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new FScrollView(context);
    }
}
