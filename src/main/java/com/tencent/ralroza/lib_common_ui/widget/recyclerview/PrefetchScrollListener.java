/*
 * Tracks which adapter positions of a RecyclerView are in view and turns changes in that range
 * into item-shown, item-hidden, load-more and per-item prefetch callbacks for a subclass. Only the
 * idle scroll state drives it: onScrollStateChanged calls updateVisibleRange, then prefetchAll
 * over the stored range, then setPrefetching(false). updateVisibleRange compares the new range
 * with firstPosition and lastPosition. It reports each position that entered or left through
 * handleItemShown and handleItemHidden, then stores the new range. handleItemShown fires
 * onLoadMore near the end of the list, and maxPrefetched stops it from firing twice for the same
 * count until reset clears it.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

@Deprecated
public abstract class PrefetchScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Inclusive bounds of the last recorded visible range; -1 for both means no range is recorded,
     * as after reset.
     */
    public int firstPosition = -1, lastPosition = -1;
    public boolean enabled;
    /**
     * Largest count passed to handleItemShown for which onLoadMore has fired; 0 until the first
     * fire and again after reset.
     */
    public int maxPrefetched = 0;
    public boolean prefetching = false;

    public PrefetchScrollListener() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void onLoadMore();

    /**
     * 加载某个item的详细信息
     */
    public abstract void onPrefetch(int position);

    public abstract void onPrefetchingChanged(boolean prefetching);

    public abstract void onItemShown(int index);

    public abstract void onItemHidden(int index);

    /**
     * 预加载所有item详情
     */
    public void prefetchAll(RecyclerView recyclerView) {
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy
        // takes the call and the body below is skipped; every method after this one opens with the
        // same kind of guard.
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[226] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49814).isSupported) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 从第一个可见的index到最后一个可见的index
        int first = Math.max(firstPosition, 0);
        // first is raised to 0 so an unrecorded range of -1 starts at position 0, and last is
        // capped at the item count minus 4, so with 20 items nothing above 16 is prefetched; when
        // last ends below first the loop does not run.
        int last = Math.min(lastPosition, layoutManager.getItemCount() - 4);
        for (int i = first; i <= last; i++) {
            prefetchPosition(i);
        }
    }

    /**
     * 预加载某个item详情
     */
    public final void prefetchPosition(int index) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[231] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 49852).isSupported) {
            return;
        }
        onPrefetch(index);
    }

    public final void setPrefetching(boolean value) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[232] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(value, this, 49864).isSupported) {
            return;
        }
        // onPrefetchingChanged fires only on a real change, so the repeated false sent at each
        // idle state reports nothing after the first.
        if (prefetching != value) {
            prefetching = value;
            onPrefetchingChanged(value);
        }
    }

    public final void handleItemShown(int index, int itemCount) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[228] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { index, itemCount }, this, 49825).isSupported) {
            return;
        }
        onItemShown(index);

        // itemCount here is the lastIndex of updateVisibleRange, the item count minus 5. With 20
        // items it is 15: showing index 12 or higher fires onLoadMore once and sets maxPrefetched
        // to 15, and later shows fire again only once the count grows past 15. Counts below 4
        // never fire.
        if (itemCount > maxPrefetched && index >= (itemCount - 3)) {
            if (itemCount >= 4) {
                maxPrefetched = itemCount;
                onLoadMore();
            }
        }
    }

    public final void handleItemHidden(int index, int itemCount) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[229] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { index, itemCount }, this, 49835).isSupported) {
            return;
        }
        onItemHidden(index);
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[222] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { recyclerView, newState }, this, 49780).isSupported) {
            return;
        }
        // A disabled listener keeps its stored range untouched, so the first idle state after
        // re-enabling diffs against that old range.
        if (!enabled) {
            return;
        }

        switch (newState) {
            // everything is cool with the world
            case RecyclerView.SCROLL_STATE_IDLE:
                updateVisibleRange(recyclerView);
                prefetchAll(recyclerView);
                setPrefetching(false);
                break;
        }
    }

    public void updateVisibleRange(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[224] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49795).isSupported) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int count = layoutManager.getChildCount();
        // With no children the range and maxPrefetched are cleared, so the next item shown near
        // the end can fire onLoadMore again.
        if (count <= 0) {
            reset();
            return;
        }
        int lastIndex = layoutManager.getItemCount() - 5;

        // 往前多load一些
        int firstIndex = recyclerView.getChildLayoutPosition(layoutManager.getChildAt(0)) - 2;
        // Starting two positions before the first child can go below 0; count shrinks by the same
        // amount so the end of the range stays put. With the first child at position 1 and 6
        // children: firstIndex -1, count 5, firstIndex 0, so the range ends at 4.
        if (firstIndex < 0) {
            count += firstIndex;
            firstIndex = 0;
        }
        // Reached when only one or two children sit at the top positions; a single child at
        // position 0 gives firstIndex -2 and count -1.
        if (count <= 0) {
            reset();
            return;
        }

        // The last position is the first plus the child count minus 1, held strictly below
        // lastIndex and no lower than -1.
        int lastIndexVisible = firstIndex + count - 1;
        if (lastIndexVisible >= lastIndex) {
            lastIndexVisible = Math.max(lastIndex - 1, -1);
        }

        // Hidden loops run only over old-range positions and shown loops only over new-range
        // positions, so a jump past the whole old range hides each old position once and shows
        // each new one once.
        if (firstIndex > firstPosition) {
            // 顶部有元素被隐藏了
            for (int i = Math.max(firstPosition, 0); i < Math.min(firstIndex, lastPosition + 1); ++i) {
                handleItemHidden(i, lastIndex);
            }
        }
        if (firstIndex < firstPosition) {
            // 顶部有新元素可见了
            for (int i = firstIndex; i < Math.min(firstPosition, lastIndexVisible + 1); ++i) {
                handleItemShown(i, lastIndex);
            }
        }

        if (lastIndexVisible < lastPosition) {
            // 底部有元素被隐藏了
            for (int i = Math.max(lastIndexVisible + 1, firstPosition); i <= lastPosition; ++i) {
                handleItemHidden(i, lastIndex);
            }
        }
        if (lastIndexVisible > lastPosition) {
            // 底部有新元素可见了
            for (int i = Math.max(lastPosition + 1, firstIndex); i <= lastIndexVisible; ++i) {
                handleItemShown(i, lastIndex);
            }
        }

        // The range is stored only after all four loops ran, since the loops read the old bounds.
        if (firstIndex != firstPosition || lastIndexVisible != lastPosition) {
            firstPosition = firstIndex;
            lastPosition = lastIndexVisible;
        }
    }

    /**
     * Positions still recorded as visible get no onItemHidden call here.
     */
    public void reset() {
        firstPosition = -1;
        lastPosition = -1;
        maxPrefetched = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
