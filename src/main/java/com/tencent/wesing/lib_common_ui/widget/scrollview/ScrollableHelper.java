package com.tencent.wesing.lib_common_ui.widget.scrollview;

import android.view.View;

/**
 * What an outer scrollable layout asks of the pages it holds: the view that scrolls inside them,
 * so that it scrolls the page itself only once that view is at its top.
 */
public class ScrollableHelper {
    /** A view or page that has a scrolling view inside. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    /** A page (a fragment of the outer layout's pager) that has a scrolling view inside. */
    public interface ScrollableView extends ScrollableContainer {
    }

    /** The host that the outer layout asks for the scrolling view of its current page. */
    public interface Callback extends ScrollableContainer {
    }
}
