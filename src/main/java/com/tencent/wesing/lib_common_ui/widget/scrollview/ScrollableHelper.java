package com.tencent.wesing.lib_common_ui.widget.scrollview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What an outer scrollable layout (ScrollableLayout) asks of the pages it holds: the view that scrolls inside them,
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

    /** Gives the view that scrolls now (a pager's current page's list, say). */
    public interface ScrollTargetProvider {
        View getScrollTarget();
    }

    private ScrollableContainer container;
    private ScrollTargetProvider provider;
    private final List<View> scrollableViews = new ArrayList<>();

    /** The host that names the scrolling view of its current page. */
    public void register(ScrollableContainer container) {
        this.container = container;
    }

    public void setScrollTargetProvider(ScrollTargetProvider provider) {
        this.provider = provider;
    }

    /** A scrolling view of the layout's content; the last one added and shown is the target. */
    public void addScrollableView(View view) {
        if (view != null && !scrollableViews.contains(view)) {
            scrollableViews.add(view);
        }
    }

    public void removeScrollableView(View view) {
        scrollableViews.remove(view);
    }

    /** The view that scrolls now: the provider's, else the registered host's, else the last shown view added. */
    public View getScrollTarget() {
        if (provider != null) {
            return provider.getScrollTarget();
        }
        if (container != null) {
            return container.getScrollableView();
        }
        for (int i = scrollableViews.size() - 1; i >= 0; i--) {
            View view = scrollableViews.get(i);
            if (view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Whether the view that scrolls now is at its top (or there is none), so the header may come back. */
    public boolean isTop() {
        View target = getScrollTarget();
        return target == null || !target.canScrollVertically(-1);
    }
}
