/*
 * Feeds live-room params into a cyclic pager and passes each page's lifecycle to its
 * LivePageViewHolder. turnNextRoom either binds a given room or asks the base class for the next
 * one, and preloads neighbours only after a successful bind. The base adapter's load callbacks
 * drive the holders: onNextPageLoaded only binds a cover, onCurrentPageLoaded sets up the room
 * fragment, and onPrevPageLoaded tears it down. Each current-page load that reaches
 * countLoadedPage raises loadedPageCount and reports that count to the listener.
 */
package live.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.cycle.CyclePagerAdapter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.ralroza.module_partylive_common.data.LoopQueue;
import com.ralroza.module_partylive_common.ui.pager.NewViewPager;
import com.belrinor.singpal.R;

public class LivePageAdapter extends CyclePagerAdapter<StartLiveParam, LivePageViewHolder> {
    /**
     * Told of each counted current-page load; when null, no notification is sent.
     */
    public PageSelectedListener pageListener;
    /**
     * Counts onCurrentPageLoaded calls that reach countLoadedPage; no method here resets it, so it
     * keeps growing for the adapter's lifetime.
     */
    public int loadedPageCount = 0;
    public NewViewPager viewPager2;

    /**
     * loopQueue may be null and is handed straight to the base adapter.
     */
    public LivePageAdapter(NewViewPager viewPager2, @Nullable LoopQueue<StartLiveParam> loopQueue, PageSelectedListener pageListener) {
        super(loopQueue);
        this.viewPager2 = viewPager2;
        this.pageListener = pageListener;
    }

    /**
     * With a null item, returns whatever the base class's fetchNextData gives for removeItem and
     * the scroll direction; otherwise tries bindData(item) and returns item on success or null on
     * failure, so the caller can tell whether the room was placed.
     */
    public StartLiveParam turnNextRoom(StartLiveParam item, boolean forwardScroll, @Nullable StartLiveParam removeItem) {
        // Sword hotfix hook: an installed patch may take over this call
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[52] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, forwardScroll, removeItem}, this, 17223);
            if (result.isSupported) {
                return (StartLiveParam) result.result;
            }
        }
        if (item == null) {
            if (removeItem != null) {
                LogUtil.d("VerticalPageAdapter", "turnNextRoom removeItem: " + removeItem);
            }

            return fetchNextData(removeItem, forwardScroll);

        }


        StartLiveParam itemAfter = null;
        LogUtil.d("VerticalPageAdapter", "turnNextRoom " + item);
        if (bindData(item)) {
            itemAfter = item;
            LogUtil.d("VerticalPageAdapter", "turnNextRoom insertNextAndMove true");
            // Runs only after a successful bind, preloading with count 1 around the index the base
            // adapter now reports as current.
            preloadNeighbors(1, getCurrentIndex());
        } else {
            LogUtil.d("VerticalPageAdapter", "turnNextRoom insertNextAndMove false");
        }
        return itemAfter;
    }

    @NonNull
    @Override
    public LivePageViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[48] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 17192);
            if (result.isSupported) {
                return (LivePageViewHolder) result.result;
            }
        }
        new StringBuilder().append("onCreateViewHolder ").append(viewType);
        // attachToRoot is false because the pager attaches the item view itself; the holder later
        // uses this view's id as the fragment container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_fragment_container, parent, false);
        return new LivePageViewHolder(view);
    }

    @Override
    public void onCurrentPageLoaded(LivePageViewHolder viewHolder, StartLiveParam bean, Boolean origin, int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[51] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{viewHolder, bean, origin, position}, this, 17215).isSupported) {
            return;
        }
        // The base class runs first, then the count is raised before the listener hears it, so the
        // first notification carries 1 and the third carries 3.
        super.onCurrentPageLoaded(viewHolder, bean, origin, position);
        countLoadedPage();
        // The count still rises when viewHolder or bean is null; only the page setup is skipped.
        if (viewHolder != null && bean != null) {
            viewHolder.setupPage(bean, origin, position);
        }
        new StringBuilder().append("onCurrentPageLoaded ").append(viewHolder);
        if (pageListener != null) {
            // Passes the running count, not the position argument.
            pageListener.onPageSelected(loadedPageCount);
        }
    }

    @Override
    public void onNextPageLoaded(LivePageViewHolder viewHolder, StartLiveParam bean, int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[49] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{viewHolder, bean, position}, this, 17199).isSupported) {
            return;
        }
        super.onNextPageLoaded(viewHolder, bean, position);
        new StringBuilder().append("onPageReadied ").append(viewHolder).append(" position：").append(position);
        if (viewHolder != null && bean != null) {
            // Only shows the placeholder and blurred cover; the room fragment is created later, in
            // setupPage.
            viewHolder.bindPage(bean, position);
        }
    }

    @Override
    public void onPrevPageLoaded(LivePageViewHolder viewHolder, StartLiveParam bean, boolean forward) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[50] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{viewHolder, bean, forward}, this, 17207).isSupported) {
            return;
        }
        super.onPrevPageLoaded(viewHolder, bean, forward);
        new StringBuilder().append("onPageRecycled ").append(viewHolder);
        if (viewHolder != null) {
            // Forwards the direction to the page's room fragment and then removes that fragment.
            viewHolder.onStateChanged(forward);
        }
    }

    public void countLoadedPage() {
        this.loadedPageCount++;
    }


    /**
     * Receives loadedPageCount from onCurrentPageLoaded as its argument.
     */
    public interface PageSelectedListener {
        void onPageSelected(int position);
    }
}
