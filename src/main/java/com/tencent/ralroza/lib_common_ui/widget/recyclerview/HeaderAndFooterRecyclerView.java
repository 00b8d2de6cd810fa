/*
 * A list that places three vertical LinearLayouts (header, footer and a custom-view slot) around
 * the caller's adapter by wrapping it in a HeaderAndFooterAdapter. The containers are created
 * lazily and only once, so views added before or after setAdapter land in the same containers.
 * After their contents change, refreshContainers asks the wrapper to recount, but only when the
 * stored adapter is a SafeWrapperAdapter around it. getAdapter hides both layers and returns the
 * caller's adapter. A scroll listener calls ImageLoader.recycle while the list settles and
 * resumeView in the other states.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.imageloader.ImageLoader;

public class HeaderAndFooterRecyclerView extends ScrollStateRecyclerView {
    public LinearLayout customViewContainer;
    public LinearLayout footerContainer;
    public LinearLayout headerContainer;

    public HeaderAndFooterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderAndFooterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 is View.OVER_SCROLL_NEVER, so no overscroll effect is drawn at the ends.
        setOverScrollMode(2);
        addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && ((switches21[204] >> 4) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, Integer.valueOf(newState)}, this, 49637).isSupported) {
                    return;
                }
                // 2 is RecyclerView.SCROLL_STATE_SETTLING, the fling phase; both idle and dragging
                // call resumeView.
                if (newState == 2) {
                    ImageLoader.getInstance().recycle(recyclerView);
                } else {
                    ImageLoader.getInstance().resumeView(recyclerView);
                }
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    public final void ensureHeaderViewContainer() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[215] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49728).isSupported) {
            return;
        }
        // Created only once, so later calls keep the same container and its children.
        if (this.headerContainer == null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            this.headerContainer = linearLayout;
            linearLayout.setOrientation(1);
            // Full width and wrap-content height, set as RecyclerView item params because the
            // wrapper shows the container as a list item.
            this.headerContainer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            // A minimum height of 1 keeps the header row at least one pixel tall even while it
            // holds no views.
            this.headerContainer.setMinimumHeight(1);
        }
    }

    public final void ensureFooterViewContainer() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[218] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49745).isSupported) {
            return;
        }
        if (this.footerContainer == null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            this.footerContainer = linearLayout;
            linearLayout.setOrientation(1);
            this.footerContainer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public final void ensureCustomViewContainer() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[218] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49752).isSupported) {
            return;
        }
        if (this.customViewContainer == null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            this.customViewContainer = linearLayout;
            linearLayout.setOrientation(1);
            this.customViewContainer.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public void addHeaderView(View headerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[210] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(headerView, this, 49681).isSupported) {
            return;
        }
        ensureHeaderViewContainer();
        // Headers are appended in call order, each one below the previous, because the container's
        // orientation is 1 (vertical).
        this.headerContainer.addView(headerView);
        // Until setAdapter has wrapped an adapter this does nothing, because super.getAdapter() is
        // then null.
        refreshContainers();
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void setAdapter(RecyclerView.Adapter adapter) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[221] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(adapter, this, 49769).isSupported) {
            return;
        }
        // All three containers must exist before wrapping, because the wrapper receives them as
        // constructor arguments.
        ensureHeaderViewContainer();
        ensureFooterViewContainer();
        ensureCustomViewContainer();
        super.setAdapter(new HeaderAndFooterAdapter(adapter, this.headerContainer, this.footerContainer, this.customViewContainer));
    }

    public void setCustomView(View customView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[213] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(customView, this, 49709).isSupported) {
            return;
        }
        ensureCustomViewContainer();
        // The slot holds one view at a time, so the previous custom view is removed first.
        this.customViewContainer.removeAllViews();
        this.customViewContainer.addView(customView);
        refreshContainers();
    }

    public final void refreshContainers() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[214] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49718).isSupported) {
            return;
        }
        // Uses super.getAdapter because this class's override returns the inner adapter, which
        // would hide the wrapper.
        Object wrapperAdapter = super.getAdapter();
        if (wrapperAdapter instanceof SafeWrapperAdapter) {
            Object delegate = ((SafeWrapperAdapter) wrapperAdapter).getDelegate();
            if (delegate instanceof HeaderAndFooterAdapter) {
                ((HeaderAndFooterAdapter) delegate).refreshCounts();
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public RecyclerView.Adapter getAdapter() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[222] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49782);
            if (proxyResult.isSupported) {
                return (RecyclerView.Adapter) proxyResult.result;
            }
        }
        RecyclerView.Adapter result = super.getAdapter();
        // Unwraps two layers, first SafeWrapperAdapter and then HeaderAndFooterAdapter, to reach
        // the caller's adapter; any other adapter is returned as it is.
        return ((result instanceof SafeWrapperAdapter) && (((SafeWrapperAdapter) result).getDelegate() instanceof HeaderAndFooterAdapter)) ? ((HeaderAndFooterAdapter) ((SafeWrapperAdapter) result).getDelegate()).getInnerAdapter() : result;
    }

    /** Shows the adapter's items anew (the list's data changed as a whole). */
    public void refreshList() {
        // getAdapter returns the unwrapped inner adapter, so the notification goes to the caller's
        // adapter; when no adapter is set, nothing happens.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
