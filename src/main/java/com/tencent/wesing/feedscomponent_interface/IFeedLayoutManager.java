package com.tencent.wesing.feedscomponent_interface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager type that the feed component hands to feed lists; its kinds guard the layout
 * passes of their lists.
 */
public abstract class IFeedLayoutManager extends LinearLayoutManager {

    public IFeedLayoutManager(Context context) {
        super(context);
    }

    public IFeedLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public IFeedLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private boolean scrollVerticalEnabled = true;

    /**
     * Lets the list be dragged vertically or holds it still.
     */
    public void enableScrollVertical(boolean enable) {
        scrollVerticalEnabled = enable;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollVerticalEnabled && super.canScrollVertically();
    }

    /**
     * The item the list rests on: the first one shown whole.
     */
    public View getCurrentIdleView() {
        return findViewByPosition(findFirstCompletelyVisibleItemPosition());
    }
}
