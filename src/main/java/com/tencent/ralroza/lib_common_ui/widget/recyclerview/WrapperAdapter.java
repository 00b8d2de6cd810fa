/*
 * Shows a wrapped RecyclerView adapter's items between five fixed rows: a header loader and header
 * layout before them, and a footer layout, placeholder view and footer loader after.
 * adapterObserver relays the wrapped adapter's notifications through this adapter, shifted past
 * the two leading rows. Every observer registered here is wrapped in a DelayedDataObserver that
 * defers delivery while the attached RecyclerView computes layout. Fixed rows span the full width,
 * through an installed span lookup on grids or a flag on staggered grids. Many methods first test
 * a bit in SwordSwitches.switches21 and, if it is set and SwordProxy reports the call supported,
 * return early or return its result.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and adds a header loader, a header layout, a footer layout,
 * a placeholder view and a footer loader around its items.
 */
@Deprecated
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for the fixed rows sit at the two ends of the int range; a wrapped-adapter type
     * equal to one of them would be treated as that fixed row by onCreateViewHolder and the
     * full-span checks.
     */
    private static final int TYPE_HEADER_LOADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    /**
     * Returned for any position outside 0 to getItemCount() - 1; onCreateViewHolder gives it a
     * PlaceholderViewHolder, but isFixedViewType does not count it.
     */
    private static final int TYPE_OUT_OF_RANGE = Integer.MIN_VALUE + 2;
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 2;
    private static final int TYPE_PLACEHOLDER = Integer.MAX_VALUE - 1;
    private static final int TYPE_FOOTER_LOADER = Integer.MAX_VALUE;

    /**
     * Number of rows added around the wrapped items: two before (header loader, header) and three
     * after (footer, placeholder, footer loader), so the total count is this plus the wrapped
     * count.
     */
    private static final int SIZE_ADDITIONAL = 5;

    /**
     * Static form of isFixedViewType, used by the grid span lookup installed in
     * onAttachedToRecyclerView.
     */
    public static boolean isFullSpanType(WrapperAdapter adapter, int viewType) {
        return adapter.isFixedViewType(viewType);
    }

    /**
     * Views shown in the fixed rows; each single instance is reused by every holder created for
     * its type, see DetachingViewHolder.
     */
    public final RecyclerLoaderLayout headerLoader;
    public final RecyclerLoaderLayout footerLoader;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final View placeholderView;
    /**
     * Wrapper from the latest registerAdapterDataObserver call; onAttachedToRecyclerView and
     * onDetachedFromRecyclerView pass it, and only it, the RecyclerView whose layout state it
     * checks.
     */
    public DelayedDataObserver delayedObserver;
    /**
     * All wrappers still registered, searched by unregisterAdapterDataObserver to find the wrapper
     * for a given delegate.
     */
    private final List<DelayedDataObserver> delayedObservers = new ArrayList<>();
    /**
     * The lookup this adapter last installed on a GridLayoutManager and the lookup it replaced,
     * kept so that attaching again does not wrap the installed lookup inside a new one.
     */
    private GridLayoutManager.SpanSizeLookup installedSpanSizeLookup;
    private GridLayoutManager.SpanSizeLookup replacedSpanSizeLookup;

    /**
     * Registered on the wrapped adapter by the constructor; turns its notifications into
     * notifications of this adapter, adding the two leading rows to each position.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[228] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49828).isSupported) {
                return;
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[229] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49836).isSupported) {
                return;
            }
            // head is 0 + 5 - 3 = 2, the header loader and header rows; wrapped position 0 becomes
            // adapter position 2, so a change of 3 items from wrapped position 4 is sent as 3
            // items from position 6.
            int head = 0 + SIZE_ADDITIONAL - 3;
            notifyItemRangeChanged(positionStart + head, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[231] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount, payload}, this, 49849).isSupported) {
                return;
            }
            int head = 0 + SIZE_ADDITIONAL - 3;
            // Same two-row offset as above; the payload is passed on unchanged.
            notifyItemRangeChanged(positionStart + head, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[232] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49862).isSupported) {
                return;
            }
            int head = 0 + SIZE_ADDITIONAL - 3;
            // Inserted items are shifted by the two leading rows; an insert of 1 item at wrapped
            // position 0 is reported at position 2, and the footer rows move down by one.
            notifyItemRangeInserted(positionStart + head, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[235] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49884).isSupported) {
                return;
            }
            // A wrapped move is not translated into a move of this adapter; the whole list is
            // reported as changed instead.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[233] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49870).isSupported) {
                return;
            }
            int head = 0 + SIZE_ADDITIONAL - 3;
            // Removal uses the same offset of 2 as the other range callbacks.
            notifyItemRangeRemoved(positionStart + head, itemCount);
        }
    };

    /**
     * Adapter whose items fill positions 2 to 2 + its count - 1.
     */
    public final RecyclerView.Adapter wrappedAdapter;

    public WrapperAdapter(RecyclerView.Adapter adapter,
                          RecyclerLoaderLayout headerLoader, RecyclerLoaderLayout footerLoader,
                          LinearLayout topLayout, LinearLayout bottomLayout, View placeholderView) {

        wrappedAdapter = adapter;
        // From here on every notification of the wrapped adapter passes through adapterObserver
        // and gets the two-row offset.
        wrappedAdapter.registerAdapterDataObserver(adapterObserver);

        this.headerLoader = headerLoader;
        this.footerLoader = footerLoader;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.placeholderView = placeholderView;
    }

    /**
     * True for the five fixed-row types only; TYPE_OUT_OF_RANGE is excluded, so an out-of-range
     * row is not full span by its type alone.
     */
    public final boolean isFixedViewType(int viewType) {
        return (viewType == TYPE_HEADER_LOADER) || (viewType == TYPE_HEADER)
                || (viewType == TYPE_FOOTER) || (viewType == TYPE_FOOTER_LOADER)
                || (viewType == TYPE_PLACEHOLDER);
    }

    /**
     * Checks by holder class, which also matches holders made for TYPE_OUT_OF_RANGE, since
     * onCreateViewHolder gives them a PlaceholderViewHolder.
     */
    public final boolean isFixedViewHolder(RecyclerView.ViewHolder holder) {
        return holder instanceof HeaderLoaderViewHolder
                || holder instanceof HeaderViewHolder
                || holder instanceof FooterViewHolder
                || holder instanceof FooterLoaderViewHolder
                || holder instanceof PlaceholderViewHolder;
    }

    /**
     * A row is full span if either its type or its holder class is fixed; when holder is null,
     * instanceof yields false and only the type decides.
     */
    public final boolean isFullSpanItem(int viewType, @Nullable RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[245] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{viewType, holder}, this, 49962);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return isFixedViewType(viewType) || isFixedViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[246] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49973);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Wrapped count plus the five fixed rows; an empty wrapped adapter still gives 5 rows, and
        // 3 wrapped items give 8.
        return 0 + SIZE_ADDITIONAL + wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[247] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 49977);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Position map for n wrapped items: 0 header loader, 1 header, 2 to n + 1 wrapped items
        // (type asked of the wrapped adapter at position - 2), n + 2 footer, n + 3 placeholder, n
        // + 4 footer loader. With n = 3, position 4 is wrapped item 2 and position 6 is the
        // placeholder; negative positions and positions from n + 5 fall through to
        // TYPE_OUT_OF_RANGE.
        if (0 == position) {
            return TYPE_HEADER_LOADER;
        } else if (1 == position) {
            return TYPE_HEADER;
        } else if (1 < position && position < 2 + wrappedAdapter.getItemCount()) {
            return wrappedAdapter.getItemViewType(position - 2);
        } else if (position == 2 + wrappedAdapter.getItemCount()) {
            return TYPE_FOOTER;
        } else if (position == 3 + wrappedAdapter.getItemCount()) {
            return TYPE_PLACEHOLDER;
        } else if (position == 4 + wrappedAdapter.getItemCount()) {
            return TYPE_FOOTER_LOADER;
        } else {
            return TYPE_OUT_OF_RANGE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[239] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49914).isSupported) {
            return;
        }
        // The latest observer wrapper needs the RecyclerView so it can check isComputingLayout
        // before delivering notifications.
        if (delayedObserver != null) {
            delayedObserver.setRecyclerView(recyclerView);
        }

        // Only a GridLayoutManager present at attach time gets the span lookup; a layout manager
        // set later is not handled by this method.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup current = gridLayoutManager.getSpanSizeLookup();
            // If the current lookup is the one installed on an earlier attach, the lookup it
            // wrapped is reused, so repeated attaches do not stack wrappers; otherwise the current
            // lookup becomes the one to delegate to.
            GridLayoutManager.SpanSizeLookup original = current == installedSpanSizeLookup ? replacedSpanSizeLookup : current;
            replacedSpanSizeLookup = original;
            // Fixed rows take the full span count; every other position is asked of the replaced
            // lookup at position - 2, the wrapped adapter's index, or takes 1 span when there is
            // no lookup to delegate to.
            installedSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    byte[] switches = SwordSwitches.switches21;
                    if (switches != null && (switches[230] >> 7 & 1) > 0) {
                        SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 49848);
                        if (result.isSupported) {
                            return (Integer) result.result;
                        }
                    }
                    // The view type is read from the adapter currently set on the RecyclerView on
                    // each call, while the fixed-type test is this adapter's.
                    WrapperAdapter adapter = (WrapperAdapter) recyclerView.getAdapter();
                    if (adapter != null && WrapperAdapter.isFullSpanType(WrapperAdapter.this, adapter.getItemViewType(position))) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return original != null ? original.getSpanSize(position - 2) : 1;
                    }
                }
            };
            gridLayoutManager.setSpanSizeLookup(installedSpanSizeLookup);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[250] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 50002).isSupported) {
            return;
        }
        // Only wrapped rows are bound, shifted back by two; fixed rows show their supplied views
        // as they are, and the holder-class test also skips a fixed holder at a wrapped position.
        if (1 < position && position < 2 + wrappedAdapter.getItemCount() && !isFixedViewHolder(holder)) {
            wrappedAdapter.onBindViewHolder(holder, position - 2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[242] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position, payloads}, this, 49937).isSupported) {
            return;
        }
        // Same range and holder checks as the two-argument bind, with the payloads passed on to
        // the wrapped adapter.
        if (1 < position && position < 2 + wrappedAdapter.getItemCount() && !isFixedViewHolder(holder)) {
            wrappedAdapter.onBindViewHolder(holder, position - 2, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[248] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 49990);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
        }
        // Each fixed type gets a new holder around its shared view; any other type except
        // placeholder and out-of-range is created by the wrapped adapter.
        LogUtil.d("WrapperAdapter", "onCreateViewHolder:" + viewType);
        if (viewType == TYPE_HEADER_LOADER) {
            return new HeaderLoaderViewHolder(headerLoader);
        } else if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(topLayout);
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(bottomLayout);
        } else if (viewType == TYPE_FOOTER_LOADER) {
            return new FooterLoaderViewHolder(footerLoader);
        } else if (viewType != TYPE_PLACEHOLDER && viewType != TYPE_OUT_OF_RANGE) {
            RecyclerView.ViewHolder holder = wrappedAdapter.onCreateViewHolder(parent, viewType);
            // A view the wrapped adapter returns while it is still inside a parent is detached
            // first, since a view can have only one parent and RecyclerView must add it itself.
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }

            return holder;
        } else {
            // Both TYPE_PLACEHOLDER and TYPE_OUT_OF_RANGE end here and share placeholderView.
            return new PlaceholderViewHolder(placeholderView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[253] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 50032).isSupported) {
            return;
        }
        // Clearing the RecyclerView makes isComputingLayout report false, so the wrapper then
        // delivers notifications at once.
        super.onDetachedFromRecyclerView(recyclerView);
        if (delayedObserver != null) {
            delayedObserver.setRecyclerView((RecyclerView) null);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[240] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49924).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);
        // A negative position such as NO_POSITION skips all handling, including the full-span
        // setup.
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            if (isFullSpanItem(getItemViewType(position), holder)) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Only StaggeredGridLayoutManager layout params carry a full-span flag; on grids
                // the installed span lookup widens fixed rows instead, and fixed rows are never
                // passed to the wrapped adapter here.
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
            } else {
                wrappedAdapter.onViewAttachedToWindow(holder);
            }

        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[243] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49947).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            // An Exception from the type lookup or from the wrapped adapter is caught and only
            // logged with its message.
            try {
                if (!isFullSpanItem(getItemViewType(position), holder)) {
                    wrappedAdapter.onViewDetachedFromWindow(holder);
                }
            } catch (Exception e) {
                LogUtil.e("WrapperAdapter", "onViewDetachedFromWindow ->" + e.getMessage());
            }

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[251] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 50012).isSupported) {
            return;
        }
        // The wrapped adapter hears of a recycled holder only while it still has an adapter
        // position and is not a fixed row.
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            if (!isFullSpanItem(getItemViewType(position), holder)) {
                wrappedAdapter.onViewRecycled(holder);
            }

        }
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[252] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 50018).isSupported) {
            return;
        }
        // Each observer, such as the one a RecyclerView registers, is wrapped; delayedObserver is
        // overwritten, so only the newest wrapper receives setRecyclerView calls while all
        // wrappers stay in delayedObservers.
        delayedObserver = new DelayedDataObserver(observer);
        delayedObservers.add(delayedObserver);
        super.registerAdapterDataObserver(delayedObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[253] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 50026).isSupported) {
            return;
        }
        // Unregistering removes the wrapper created for the observer passed in.
        DelayedDataObserver wrapper = null;
        // Matching is by identity of the delegate, and the first wrapper found is the one removed.
        for (DelayedDataObserver candidate : delayedObservers) {
            if (candidate.delegate == observer) {
                wrapper = candidate;
                break;
            }
        }
        if (wrapper != null) {
            delayedObservers.remove(wrapper);
            // Each wrapper owns its own Handler, so this drops only that wrapper's pending delayed
            // notifications, which would otherwise still reach the unregistered delegate.
            wrapper.handler.removeCallbacksAndMessages(null);
            super.unregisterAdapterDataObserver(wrapper);
        } else {
            // An observer with no wrapper is passed to the base method as it is.
            super.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Marker classes for the fixed rows; isFixedViewHolder tells fixed holders apart from wrapped
     * ones by these classes.
     */
    public class HeaderLoaderViewHolder extends DetachingViewHolder {
        public HeaderLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends DetachingViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterLoaderViewHolder extends DetachingViewHolder {
        public FooterLoaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends DetachingViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PlaceholderViewHolder extends DetachingViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base of the fixed holders: because each fixed view is a single instance, a new holder for it
     * first pulls the view out of whatever parent holds it, so RecyclerView can add it again.
     */
    public class DetachingViewHolder extends RecyclerView.ViewHolder {
        public DetachingViewHolder(View itemView) {
            super(itemView);

            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
        }
    }

    /**
     * Forwards each notification to delegate at once unless the RecyclerView is computing layout,
     * in which case it posts the call to the main thread and retries.
     */
    public static class DelayedDataObserver extends RecyclerView.AdapterDataObserver {
        public RecyclerView recyclerView;
        public RecyclerView.AdapterDataObserver delegate;
        /**
         * Main-looper Handler created per wrapper; all delayed dispatches of this wrapper go
         * through it.
         */
        public Handler handler;

        public DelayedDataObserver(RecyclerView.AdapterDataObserver delegate) {
            this.delegate = delegate;
            this.handler = new Handler(Looper.getMainLooper());
        }

        /**
         * False when no RecyclerView has been set, so notifications then pass straight to the
         * delegate.
         */
        public final boolean isComputingLayout() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[236] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49893);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            return recyclerView != null && recyclerView.isComputingLayout();
        }

        public void setRecyclerView(RecyclerView view) {
            recyclerView = view;
        }

        /**
         * @param runnable:待执行的runnable， delayMs：每次的延时时间，retry：剩余的重试次数
         */
        private void runOrRetry(Runnable runnable, int delayMs, int retry) {
            // Runs from a posted task: executes the runnable if layout has finished, otherwise
            // posts it again with one retry fewer.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[256] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{runnable, delayMs, retry}, this, 50051).isSupported) {
                return;
            }
            if (!isComputingLayout()) {
                runnable.run();
            } else {
                postDelayedDispatch(runnable, delayMs, retry - 1);
            }
        }

        /**
         * 将需要执行的runnable延时执行，RecyclerView仍在计算布局时继续延时重试，直到重试次数用完
         *
         * @param runnable:待执行的runnable， delayMs：每次的延时时间，retry：剩余的重试次数
         */
        public final void postDelayedDispatch(Runnable runnable, int delayMs, int retry) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[238] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{runnable, delayMs, retry}, this, 49906).isSupported) {
                return;
            }
            // Posts only while at least one retry remains. With retry 2 and 500 ms: the first
            // attempt runs after 500 ms; if layout is still running it posts with retry 1 for a
            // second attempt 500 ms later; if that also finds layout running, retry 0 posts
            // nothing and the notification is not delivered.
            if (retry - 1 >= 0) {
                handler.postDelayed(() -> {
                    runOrRetry(runnable, delayMs, retry);
                }, delayMs);
            }
        }

        @Override
        public void onChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[239] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49920).isSupported) {
                return;
            }
            // Outside layout the delegate is told at once; during layout the call is deferred
            // through postDelayedDispatch with up to two attempts, 500 ms apart.
            if (!isComputingLayout()) {
                delegate.onChanged();
            } else {
                int delayMs = 500;
                int retry = 2;
                postDelayedDispatch(() -> {
                    dispatchChanged();
                }, delayMs, retry);
            }

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[241] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49932).isSupported) {
                return;
            }
            // Same pattern as onChanged; positionStart and itemCount are captured by the lambda,
            // so the deferred call reports the values given now.
            if (!isComputingLayout()) {
                delegate.onItemRangeChanged(positionStart, itemCount);
            } else {
                int delayMs = 500;
                int retry = 2;
                postDelayedDispatch(() -> {
                    dispatchItemRangeChanged(positionStart, itemCount);
                }, delayMs, retry);
            }

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[242] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount, payload}, this, 49942).isSupported) {
                return;
            }
            // The payload is captured as well and delivered unchanged by the deferred call.
            if (!isComputingLayout()) {
                delegate.onItemRangeChanged(positionStart, itemCount, payload);
            } else {
                int delayMs = 500;
                int retry = 2;
                postDelayedDispatch(() -> {
                    dispatchItemRangeChangedWithPayload(positionStart, itemCount, payload);
                }, delayMs, retry);
            }

        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[243] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49950).isSupported) {
                return;
            }
            // Same deferral as onChanged; when the call comes through adapterObserver the
            // positions already include the two leading rows.
            if (!isComputingLayout()) {
                delegate.onItemRangeInserted(positionStart, itemCount);
            } else {
                int delayMs = 500;
                int retry = 2;
                postDelayedDispatch(() -> {
                    dispatchItemRangeInserted(positionStart, itemCount);
                }, delayMs, retry);
            }

        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[246] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49971).isSupported) {
                return;
            }
            // Wrapped-adapter moves never arrive here, since adapterObserver turns them into
            // onChanged; only moves notified on this adapter itself do.
            if (!isComputingLayout()) {
                delegate.onItemRangeMoved(fromPosition, toPosition, itemCount);
            } else {
                int delayMs = 500;
                int retry = 2;
                postDelayedDispatch(() -> {
                    dispatchItemRangeMoved(fromPosition, toPosition, itemCount);
                }, delayMs, retry);
            }

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[244] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49960).isSupported) {
                return;
            }
            // Same deferral as the other callbacks, with the removed range captured for the later
            // call.
            if (!isComputingLayout()) {
                delegate.onItemRangeRemoved(positionStart, itemCount);
            } else {
                int delayMs = 500;
                int retry = 2;
                postDelayedDispatch(() -> {
                    dispatchItemRangeRemoved(positionStart, itemCount);
                }, delayMs, retry);
            }

        }

        /**
         * Deferred target of onChanged; like the other dispatch helpers it forwards straight to
         * delegate without its own layout check, since runOrRetry has already made it.
         */
        private void dispatchChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[255] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 50046).isSupported) {
                return;
            }
            delegate.onChanged();
        }

        private void dispatchItemRangeChanged(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[253] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 50030).isSupported) {
                return;
            }
            delegate.onItemRangeChanged(positionStart, itemCount);
        }

        private void dispatchItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[252] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount, payload}, this, 50020).isSupported) {
                return;
            }
            delegate.onItemRangeChanged(positionStart, itemCount, payload);
        }

        private void dispatchItemRangeInserted(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[251] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 50013).isSupported) {
                return;
            }
            delegate.onItemRangeInserted(positionStart, itemCount);
        }

        private void dispatchItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[248] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49987).isSupported) {
                return;
            }
            delegate.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }

        private void dispatchItemRangeRemoved(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[250] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 50001).isSupported) {
                return;
            }
            delegate.onItemRangeRemoved(positionStart, itemCount);
        }
    }
}
