/*
 * Tracks which adapter positions of a RecyclerView are on screen and turns changes in that range
 * into show and hide callbacks for subclasses. When scrolling becomes idle, onScrollStateChanged
 * calls updateVisibleRange, which compares the new range with the stored firstPosition and
 * lastPosition and calls showItem or hideItem for each changed position. It then passes every
 * position in the stored range to onItemSelected and clears the scrolling flag. showItem also
 * raises onReachedEnd near the end of the list, and triggerCount makes that fire once per item
 * count; reset clears the stored range and that guard.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public abstract class VisibleItemScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Inclusive bounds of the last computed visible range. When both are -1, no range is stored,
     * so the next update shows every item it finds.
     */
    public int firstPosition = -1;
    public int lastPosition = -1;

    /**
     * Item count at which onReachedEnd last fired, or 0 after reset.
     */
    public int triggerCount = 0;

    public boolean scrolling = false;

    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public abstract void onItemSelected(int position);

    /**
     * Calls onItemSelected for each position from the stored first (floored at 0) through the
     * stored last (capped at the item count). It relies on updateVisibleRange having run first, as
     * onScrollStateChanged does.
     */
    public void dispatchCurrentItems(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        // Each public method starts with this guard: when the switch bit is set and the proxy call
        // reports isSupported, the method returns without running its body.
        if (switches21 != null && (switches21[232] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49861).isSupported) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int firstPosition = Math.max(this.firstPosition, 0);
        int lastPosition = Math.min(this.lastPosition, layoutManager.getItemCount());

        for (int i = firstPosition; i <= lastPosition; i++) {
            notifyItem(i);
        }
    }

    public void updateVisibleRange(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[229] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49834).isSupported) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only laid-out children are counted, and the range is taken as contiguous from the first
        // child's layout position.
        int visibleCount = layoutManager.getChildCount();
        if (visibleCount <= 0) {
            reset();
            return;
        }

        int total = layoutManager.getItemCount();

        View firstChild = layoutManager.getChildAt(0);
        int firstPosition = recyclerView.getChildLayoutPosition(firstChild);

        // A negative layout position, such as NO_POSITION, shrinks the count by that amount: first
        // -1 with 5 children gives first 0 and 4 visible.
        if (firstPosition < 0) {
            visibleCount += firstPosition;
            firstPosition = 0;
        }

        if (visibleCount <= 0) {
            reset();
            return;
        }

        // Example: first 3 with 5 children gives last 7, and with only 6 items the last is clamped
        // to 5.
        int lastPosition = firstPosition + visibleCount - 1;
        if (lastPosition >= total) {
            lastPosition = total - 1;
        }

        // Example: stored 2..6, new 4..8 hides 2 and 3 and shows 7 and 8. With the stored range at
        // -1/-1, every item in the new range is shown.
        if (firstPosition > this.firstPosition) {
            // The bounds are clipped to the old range, so disjoint ranges hide each old item once:
            // stored 2..4 and new 8..10 hide 2, 3 and 4 here, and the last loop shows 8, 9 and 10.
            for (int i = Math.max(this.firstPosition, 0); i < Math.min(firstPosition, this.lastPosition + 1); i++) {
                hideItem(i, total);
            }
        }

        if (firstPosition < this.firstPosition) {
            for (int i = firstPosition; i < Math.min(this.firstPosition, lastPosition + 1); i++) {
                showItem(i, total);
            }
        }

        if (lastPosition < this.lastPosition) {
            // Starting at the larger of the new last plus one and the stored first keeps this loop
            // inside the old range.
            for (int i = Math.max(lastPosition + 1, this.firstPosition); i <= this.lastPosition; i++) {
                hideItem(i, total);
            }
        }

        if (lastPosition > this.lastPosition) {
            for (int i = Math.max(this.lastPosition + 1, firstPosition); i <= lastPosition; i++) {
                showItem(i, total);
            }
        }

        // A second call with an unchanged layout finds equal bounds and fires no callbacks.
        if (firstPosition != this.firstPosition || lastPosition != this.lastPosition) {
            this.firstPosition = firstPosition;
            this.lastPosition = lastPosition;
        }
    }

    public final void notifyItem(int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[236] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 49896).isSupported) {
            return;
        }
        onItemSelected(position);
    }

    public void reset() {
        firstPosition = -1;
        lastPosition = -1;
        triggerCount = 0;
    }

    public abstract void onScrollingChanged(boolean scrolling);

    public abstract void onItemShown(int position);

    public abstract void onItemHidden(int position);

    public abstract void onReachedEnd();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[227] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, Integer.valueOf(newState)}, this, 49821).isSupported) {
            return;
        }
        // While disabled, scroll-state changes are ignored, so the stored range is left as it was.
        if (!enabled) {
            return;
        }

        // Only the idle state triggers work here; dragging and settling states do nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateVisibleRange(recyclerView);
            dispatchCurrentItems(recyclerView);
            setScrolling(false);
        }
    }

    public final void setScrolling(boolean scrolling) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[237] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(scrolling, this, 49901).isSupported) {
            return;
        }
        // onScrollingChanged fires only when the flag actually changes.
        if (this.scrolling != scrolling) {
            this.scrolling = scrolling;
            onScrollingChanged(scrolling);
        }
    }

    public final void showItem(int position, int total) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[234] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), Integer.valueOf(total)}, this, 49875).isSupported) {
            return;
        }
        onItemShown(position);

        // Fires once per item count when one of the last three items becomes visible
        if (total > triggerCount && position >= (total - 3) && total >= 4) {
            // Example: with 20 items, showing 17, 18 or 19 fires once, and it fires again only
            // after the count grows past 20. Lists under 4 items never fire.
            triggerCount = total;
            onReachedEnd();
        }
    }

    /**
     * updateVisibleRange calls this for each position that leaves the range, before it stores the
     * new bounds.
     */
    public final void hideItem(int position, int total) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[235] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), Integer.valueOf(total)}, this, 49885).isSupported) {
            return;
        }
        onItemHidden(position);
    }
}
