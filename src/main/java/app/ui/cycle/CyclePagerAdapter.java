/*
 * Drives an endless-looking ViewPager2 over a LoopQueue of items, with positions starting near the
 * middle of the int range so the pager can move far in either direction. Page-change callbacks
 * from the pager advance the queue by the distance moved, hand neighbour holders to subclasses,
 * and then load the new page in one of two ways: after a short delay through the main-thread
 * handler when there is no animation, or when scrolling settles to idle. The delayed load goes
 * through the handler as message 4096 to onPageLoaded, which releases the old holder, reports the
 * new one through onCurrentPageLoaded and records loadedIndex and currentHolder.
 * attachRecyclerView must run first; it stores the pager views and does the first jumpToPage on
 * the first scroll event. Each method first checks a switch bit, and if the proxy reports the call
 * as supported it returns early (with the proxy's result where one is returned) instead of running
 * its body.
 */
package app.ui.cycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.module_partylive_common.data.LoopQueue;

public abstract class CyclePagerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerPagerAdapter<VH> {

    /**
     * Wait in milliseconds between scheduleDelayedPage and the handler delivering the load, 100
     * here.
     */
    public long            delayMillis     = 100l;
    /**
     * Starts at Integer.MAX_VALUE / 2 (1073741823), leaving about a billion positions on each side
     * before 0 or overflow.
     */
    public int             currentIndex    = Integer.MAX_VALUE / 2;
    /**
     * Position last passed to onPageLoaded, even when that load found no holder; later positions
     * are compared with it to tell forward from backward.
     */
    public int             loadedIndex     = Integer.MAX_VALUE / 2;
    /**
     * Null until the first jumpToPage, and onPageSelected ignores selections while it is null;
     * true while a drag or animation is active or right after a jump; false after a selection that
     * had no animation. jumpToPage runs only when it is null or false.
     */
    public Boolean         scrollAnimating;
    public RecyclerView    recyclerView;
    public ViewPager2      viewPager;
    public LoopQueue<T>    pageSource      = null;
    /**
     * Item taken from the queue on the latest selection; the delayed load carries it as the
     * message object.
     */
    public T               currentData;
    /**
     * The prev and next holders are filled by preloadNeighbors and set to null when a load finds
     * no holder or no data.
     */
    public VH              prevHolder;
    public VH              nextHolder;
    /**
     * Holder reported as the current page; releaseOutdatedPage hands it to onPrevPageLoaded and
     * clears it.
     */
    public VH              currentHolder;
    // Delivers delayed page-load messages (what == 4096) on the main thread.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[240] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(message, this, 30721).isSupported) {
                return;
            }

            // Loads from the handler always pass isSelect false, so onCurrentPageLoaded receives a
            // direction flag rather than null.
            if (message.what == 4096) {
                onPageLoaded((T) message.obj, message.arg1, false);
            }
        }
    };

    /**
     * The queue is kept by reference and read by every paging method; it must not be null.
     */
    public CyclePagerAdapter(LoopQueue<T> pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[245] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 30766).isSupported) {
            return;
        }

        this.recyclerView = recyclerView;
        // The parent is cast directly, so the RecyclerView must sit inside a ViewPager2 or this
        // throws ClassCastException.
        this.viewPager = (ViewPager2) recyclerView.getParent();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                byte[] switches13 = SwordSwitches.switches13;
                if (switches13 != null && (switches13[239] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, dx, dy}, this, 30719).isSupported) {
                    return;
                }

                super.onScrolled(recyclerView, dx, dy);
                // The listener removes itself, so the initial jumpToPage(currentIndex) runs once,
                // on the first scroll event after attaching.
                recyclerView.removeOnScrollListener(this);
                LogUtil.d("CyclePagerAdapter", "setupPage=" + currentIndex);
                jumpToPage(currentIndex);
            }
        });
    }

    /**
     * Does nothing before attachRecyclerView has set viewPager.
     */
    public void setScrollEnabled(boolean yes) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[244] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(yes, this, 30753).isSupported) {
            return;
        }

        if (viewPager != null) {
            viewPager.setUserInputEnabled(yes);
        }
    }

    public final int getPageCount() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[247] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 30783);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        // Without a proxy result, the count is simply the queue's size.
        return pageSource.size();
    }

    /**
     * Every page uses view type 0, which findViewHolder also uses to take a holder from the
     * recycled pool.
     */
    public int getItemViewType(int i) {
        return 0;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Returns the holder attached at this adapter position, or else any recycled holder of type 0,
     * or null if neither exists. recyclerView must already be set.
     */
    public final VH findViewHolder(int position) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[257] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(position, this, 30860);
            if (proxyOneArg.isSupported) {
                return (VH) proxyOneArg.result;
            }
        }
        RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolderForAdapterPosition == null) {
            viewHolderForAdapterPosition = recyclerView.getRecycledViewPool().getRecycledView(getItemViewType(position));
        }
        return (VH) viewHolderForAdapterPosition;
    }

    /**
     * Selects data in the queue, then turns user scrolling on or off from the page count, and
     * returns the queue's own result.
     */
    public boolean bindData(T data) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[248] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(data, this, 30789);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        boolean selectItem = this.pageSource.selectItem(data);
        setScrollEnabled(getPageCount() >= 1);
        return selectItem;
    }

    /**
     * True only when the pager is attached, its context is an Activity that is not finishing, and
     * the queue has at least one item.
     */
    public final boolean isPageReady() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[258] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 30871);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (this.viewPager != null && (this.viewPager.getContext() instanceof Activity)) {
            Activity activity = (Activity) this.viewPager.getContext();
            return (activity == null || activity.isFinishing() || this.pageSource.size() <= 0) ? false : true;
        }
        return false;
    }

    /**
     * isSelect true means the call came from jumpToPage, and the direction passed on is null.
     * Otherwise it is index >= loadedIndex: with loadedIndex 1073741823 and index 1073741824, TRUE
     * (forward); with index 1073741822, FALSE.
     */
    public final void onPageLoaded(T element, int index, boolean isSelect) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[263] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{element, index, isSelect}, this, 30912).isSupported) {
            return;
        }

        StringBuilder append = new StringBuilder().append("notifyPageLoaded position=");
        int i = index;
        append.append(i);
        VH findViewHolder = findViewHolder(i);
        // With no holder or no data, no callback fires and the neighbour holders are dropped, but
        // loadedIndex and currentHolder are still updated below.
        if (findViewHolder == null || element == null) {
            LogUtil.d("CyclePagerAdapter", "currentPageFragment: " + findViewHolder + " data: " + element);
            this.nextHolder = null;
            this.prevHolder = null;
        } else {
            releaseOutdatedPage(index);
            VH loadedHolder = findViewHolder;
            // Gives the page's root view a new unique id each time it becomes current.
            loadedHolder.itemView.setId(ViewCompat.generateViewId());
            onCurrentPageLoaded(loadedHolder, element, !isSelect ? Boolean.valueOf(index >= this.loadedIndex) : null, index);
        }
        this.loadedIndex = index;
        this.currentHolder = findViewHolder;
    }

    /**
     * step is how far the selection moved; Math.max(step, 1) makes a zero step, as in jumpToPage
     * to the same index, still use 1. The neighbour holders at position + 1 and position - 1 may
     * be null if they are not laid out.
     */
    public void preloadNeighbors(int step, int position) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[265] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{step, position}, this, 30922).isSupported) {
            return;
        }

        if (this.pageSource.size() >= 1) {
            this.nextHolder = findViewHolder(position + 1);
            this.prevHolder = findViewHolder(position - 1);
            onNextPageLoaded(this.nextHolder, this.pageSource.peekAt(Math.max(step, 1)), position + 1);
            onNextPageLoaded(this.prevHolder, this.pageSource.peekByStep(Math.max(step, 1)), position - 1);
            return;
        }
        LogUtil.d("CyclePagerAdapter", "only one page");
    }

    /**
     * Subclass hook. isSelect is null for a jump, TRUE for a forward move and FALSE for a backward
     * move, as worked out in onPageLoaded.
     */
    public void onCurrentPageLoaded(VH holder, T data, Boolean isSelect, int position) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[255] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, data, isSelect, position}, this, 30842).isSupported) {
            return;
        }

        LogUtil.d("CyclePagerAdapter", "onCurrentPageLoaded=" + holder + " position=" + data);
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[263] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(newState, this, 30906).isSupported) {
            return;
        }

        // A drag cancels any pending load so no page loads mid-gesture. On idle, the settled item
        // is loaded after the delay only if a scroll was active and that item is not the one
        // already loaded.
        switch (newState) {
            case ViewPager2.SCROLL_STATE_DRAGGING:
                scrollAnimating = true;
                if (handler != null) {
                    handler.removeMessages(4096);
                    return;
                }
                return;
            case ViewPager2.SCROLL_STATE_IDLE:
                if (scrollAnimating && viewPager != null && loadedIndex != viewPager.getCurrentItem()) {
                    scheduleDelayedPage(4096, currentData, this.viewPager.getCurrentItem());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Ignored before the first jump, for the same position, or when isPageReady is false.
     */
    @Override
    public void onPageSelected(int selectPosition) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[259] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(selectPosition, this, 30879).isSupported) {
            return;
        }

        if (scrollAnimating != null && currentIndex != selectPosition && isPageReady()) {
            // Moving two or more pages from the loaded one releases the current holder now,
            // because the load that would otherwise release it comes later.
            if (Math.abs(selectPosition - loadedIndex) >= 2) {
                releaseOutdatedPage(selectPosition);
            }

            // From currentIndex 1073741823, selecting 1073741821 gives a difference of -2, so abs
            // is 2 and nextByStep(2) is used; selecting 1073741825 uses nextByOffset(2).
            int abs = Math.abs(selectPosition - currentIndex);
            T nextData = selectPosition - currentIndex < 0 ? pageSource.nextByStep(abs) : pageSource.nextByOffset(abs);
            currentData = nextData;
            preloadNeighbors(abs, selectPosition);

            // State 0 is SCROLL_STATE_IDLE: the selection came without an animation, so the load
            // is scheduled here. Otherwise onPageScrollStateChanged schedules it when scrolling
            // settles.
            if (viewPager.getScrollState() == 0) {
                scrollAnimating = false;
                LogUtil.d("CyclePagerAdapter", "onPageSelected 没有滑动动画");
                scheduleDelayedPage(4096, currentData, selectPosition);
            } else {
                scrollAnimating = true;
                LogUtil.d("CyclePagerAdapter", "onPageSelected 有滑动动画");
            }

            // Updated last because the distance above must be measured from the previous index.
            currentIndex = selectPosition;
        }
    }

    /**
     * Subclass hook for a neighbour page; holder may be null, and position is one beside the page
     * that was selected or jumped to.
     */
    public void onNextPageLoaded(VH holder, T data, int position) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[256] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, data, position}, this, 30850).isSupported) {
            return;
        }

        LogUtil.d("CyclePagerAdapter", "onNextPageLoaded=" + holder + " position=" + data);
    }

    /**
     * Subclass hook for a holder that stops being current; releaseOutdatedPage passes null data
     * and isRelease = position >= loadedIndex.
     */
    public void onPrevPageLoaded(VH holder, T data, boolean isRelease) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[254] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, data, isRelease}, this, 30835).isSupported) {
            return;
        }

        LogUtil.d("CyclePagerAdapter", "onPrevPageLoaded=" + holder + " position=" + data);
    }

    /**
     * Any pending message 4096 is removed first, so only the newest scheduled load is delivered,
     * after delayMillis on the main thread.
     */
    public final void scheduleDelayedPage(int messageType, T element, int position) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[266] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{messageType, element, position}, this, 30932).isSupported) {
            return;
        }

        if (handler != null) {
            handler.removeMessages(4096);
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = messageType;
            obtainMessage.arg1 = position;
            obtainMessage.obj = element;
            handler.sendMessageDelayed(obtainMessage, delayMillis);
        }
    }

    /**
     * No-op when there is no current holder; clearing it means each holder is released at most
     * once.
     */
    public final void releaseOutdatedPage(int position) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[258] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 30868).isSupported) {
            return;
        }

        if (this.currentHolder != null) {
            onPrevPageLoaded(this.currentHolder, null, position >= this.loadedIndex);
            this.currentHolder = null;
        }
    }

    /**
     * The neighbour is taken before data is removed: with isSwipeTop it is nextByOffset(1),
     * otherwise nextByStep(1). Scrolling is then turned on or off from the new count.
     */
    public T fetchNextData(T data, boolean isSwipeTop) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[251] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{data, isSwipeTop}, this, 30811);
            if (proxyMoreArgs.isSupported) {
                return (T) proxyMoreArgs.result;
            }
        }
        T nextByOffset = isSwipeTop ? this.pageSource.nextByOffset(1) : this.pageSource.nextByStep(1);
        this.pageSource.removeItem(data);
        setScrollEnabled(getPageCount() >= 1);
        return nextByOffset;
    }

    /**
     * Runs only when no scroll is active. It cancels any pending load and loads the queue's
     * current item at i straight away, then preloads neighbours. It sets scrollAnimating to true,
     * so the next jump waits until a selection without animation sets it false again.
     */
    public final void jumpToPage(int i) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[262] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(i, this, 30899).isSupported) {
            return;
        }

        if (this.scrollAnimating == null || !this.scrollAnimating.booleanValue()) {
            this.handler.removeMessages(4096);
            onPageLoaded(this.pageSource.getCurrent(), i, true);
            preloadNeighbors(Math.abs(i - this.currentIndex), i);
            this.scrollAnimating = true;
            this.currentIndex = i;
        }
    }
}
