/*
 * Wraps another RecyclerView adapter and adds up to three extra rows: a header row at position 0,
 * an empty-state row just after it while the inner adapter has no items, and a footer row last.
 * Inner positions are shifted by headerCount: binds pass position minus headerCount down, and
 * inner change events come back up plus headerCount through dataObserver. Events this adapter
 * sends go through a DelayedObserver, which holds them back while the attached RecyclerView is
 * computing a layout and retries them on the main thread. headerCount and extraCount are cached
 * and change only when refreshCounts runs.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

public class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives shifted positions; holders it creates are returned unchanged, so they must not be
     * instances of the header, footer or empty holder classes.
     */
    public final RecyclerView.Adapter innerAdapter;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout emptyLayout;
    /**
     * Either 0 or 1: a header layout is one row however many children it has.
     */
    public int headerCount = 0;
    /**
     * Counts the header, footer and empty rows that have children, so it is 0 to 3; getItemCount
     * drops the empty row again when the inner adapter has items.
     */
    public int extraCount = 0;

    /**
     * Each registration replaces it, so it holds the wrapper for the most recently registered
     * observer only.
     */
    public DelayedObserver wrappedObserver; // 包装后的监听器

    // 代理内部数据变化通知
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        // A full refresh passes straight up; the cached counts are not recomputed here.
        @Override
        public void onChanged() {
            // Same guard as every method in this file: when bit 5 of switches21[201] is set and
            // SwordProxy reports the call as supported, the body is skipped, and methods returning
            // a value return the proxy's result instead.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[201] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49614).isSupported) {
                return;
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[202] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49620).isSupported) {
                return;
            }
            // Inner positions become outer ones by adding headerCount: with a header, an inner
            // change at 0 is reported at 1.
            notifyItemRangeChanged(positionStart + headerCount, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[203] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount, payload}, this, 49628).isSupported) {
                return;
            }
            notifyItemRangeChanged(positionStart + headerCount, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[204] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49636).isSupported) {
                return;
            }
            // Example: inner insert of 3 at position 2 with a header becomes an insert of 3 at
            // position 3.
            notifyItemRangeInserted(positionStart + headerCount, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[205] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49644).isSupported) {
                return;
            }
            notifyItemRangeRemoved(positionStart + headerCount, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[206] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49649).isSupported) {
                return;
            }
            // Moves are not shifted; the whole list is reported as changed.
            notifyDataSetChanged();
        }
    };

    public HeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout emptyLayout) {
        this.innerAdapter = innerAdapter;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        // Counts are computed before registering, so the first forwarded event already uses a
        // valid headerCount.
        refreshCounts();
        innerAdapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * True for header, empty and footer rows, checked by view type or by holder class, so the
     * inner adapter's callbacks never receive these holders.
     */
    public final boolean shouldSkipCallback(int viewType, RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[213] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{viewType, holder}, this, 49706);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return isSpecialViewType(viewType) || isSpecialHolder(holder);
    }

    public final boolean isSpecialHolder(RecyclerView.ViewHolder holder) {
        return holder instanceof HeaderViewHolder || holder instanceof FooterViewHolder || holder instanceof EmptyViewHolder;
    }

    public void refreshCounts() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[206] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49651).isSupported) {
            return;
        }
        // Example: a header with two children, an empty footer and an empty layout with one child
        // give headerCount 1 and extraCount 2.
        headerCount = 0;
        extraCount = 0;
        if (headerLayout.getChildCount() > 0) {
            headerCount++;
            extraCount++;
        }
        if (footerLayout.getChildCount() > 0) {
            extraCount++;
        }
        if (emptyLayout.getChildCount() > 0) {
            extraCount++;
        }
    }

    @Override
    public int getItemCount() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[214] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49719);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // The empty row counts only while the inner adapter is empty. Example: header, empty and
        // footer layouts all filled (extraCount 3) and 2 inner items give 2 + 2 = 4 rows; with 0
        // inner items they give 3 + 0 = 3.
        int emptyCount = (emptyLayout.getChildCount() > 0 && innerAdapter.getItemCount() > 0) ? extraCount - 1 : extraCount;
        return emptyCount + innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[215] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 49727);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Checked in this order: header at 0, then the empty row at 0 (no header) or 1 (header)
        // only while the inner adapter is empty, then the footer at the last position, and
        // otherwise the inner type. Trace with all three layouts filled and 2 inner items: 0
        // header, 1 and 2 inner 0 and 1, 3 footer. With 0 inner items: 0 header, 1 empty, 2
        // footer.
        if (headerLayout.getChildCount() > 0 && position == 0) {
            // This value marks the header row; -2147483645 marks the empty row and 2147483645 the
            // footer row.
            return -2147483647;
        } else if (innerAdapter.getItemCount() == 0 && emptyLayout.getChildCount() > 0
                && ((headerLayout.getChildCount() == 0 && position == 0) || (headerLayout.getChildCount() > 0 && position == 1))) {
            return -2147483645;
        } else if (footerLayout.getChildCount() > 0 && position == getItemCount() - 1) {
            return 2147483645;
        } else {
            return innerAdapter.getItemViewType(position - headerCount);
        }
    }

    /**
     * If the inner adapter ever returned one of these types, onCreateViewHolder would build a
     * header, empty or footer holder for it instead of asking the inner adapter.
     */
    public final boolean isSpecialViewType(int viewType) {
        return viewType == -2147483647 ||
                viewType == 2147483645 ||
                viewType == -2147483645;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[207] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49662).isSupported) {
            return;
        }
        // The RecyclerView reference is recorded only if an observer has already been registered
        // and wrapped; otherwise the wrapper never checks for layout.
        if (wrappedObserver != null) {
            wrappedObserver.setRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[219] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 49757).isSupported) {
            return;
        }
        // Header, footer and empty rows are fixed layouts, so nothing is bound into them.
        if (!isSpecialHolder(holder)) {
            innerAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[209] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position, payloads}, this, 49674).isSupported) {
            return;
        }
        if (!isSpecialHolder(holder)) {
            innerAdapter.onBindViewHolder(holder, position - headerCount, payloads);
        }

        // The empty row is visible only while the inner adapter has no items; it starts hidden in
        // onCreateViewHolder.
        if (holder.getItemViewType() == -2147483645) {
            if (innerAdapter.getItemCount() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[217] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 49738);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
        }
        LogUtil.d("HeaderAndFooterAdapter","onCreateViewHolder:" + viewType);
        // Each special type wraps the same layout instance every time, so creating a new holder
        // takes the view away from any earlier holder.
        if (viewType == -2147483647) {
            return new HeaderViewHolder(headerLayout);
        } else if (viewType == 2147483645) {
            return new FooterViewHolder(footerLayout);
        } else if (viewType == -2147483645) {
            // Hidden until the first payload bind decides whether the inner adapter is empty.
            emptyLayout.setVisibility(View.GONE);
            return new EmptyViewHolder(emptyLayout);
        } else {
            RecyclerView.ViewHolder itemHolder = innerAdapter.onCreateViewHolder(parent, viewType);
            // A View can have only one parent, and RecyclerView throws if it adds a view that
            // already has one, so the inner holder's view is detached first.
            if (itemHolder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemHolder.itemView.getParent()).removeView(itemHolder.itemView);
            }
            return itemHolder;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[223] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49792).isSupported) {
            return;
        }
        super.onDetachedFromRecyclerView(recyclerView);
        if (wrappedObserver != null) {
            // Cleared so the wrapper stops checking layout state on a RecyclerView this adapter no
            // longer belongs to.
            wrappedObserver.setRecyclerView(null);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[210] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49687).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        // getAdapterPosition returns NO_POSITION (-1) once the holder's row has been removed or is
        // pending an update, and such holders are not forwarded.
        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // Any exception from getItemViewType or the inner callback is logged and swallowed, so
        // detaching never throws.
        try {
            if (!shouldSkipCallback(getItemViewType(position), holder))
                innerAdapter.onViewDetachedFromWindow(holder);
        } catch (Exception e) {
            LogUtil.e("HeaderAndFooterAdapter", "onViewDetachedFromWindow ->" + e.getMessage());
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[220] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49768).isSupported) {
            return;
        }
        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The view type comes from the holder's current position; a holder without one was already
        // filtered out above.
        if (!shouldSkipCallback(getItemViewType(position), holder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[222] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 49777).isSupported) {
            return;
        }
        // RecyclerView registers its own observer here; only the wrapper is registered, so every
        // event this adapter sends passes through the delay logic.
        wrappedObserver = new DelayedObserver(observer);
        super.registerAdapterDataObserver(wrappedObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[223] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 49786).isSupported) {
            return;
        }
        // When a wrapper exists, the current wrapper is removed whatever observer is passed; only
        // without one is the argument itself removed.
        if (wrappedObserver != null) {
            super.unregisterAdapterDataObserver(wrappedObserver);
        } else {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    // ViewHolders
    public class RemovableViewHolder extends RecyclerView.ViewHolder {
        /**
         * The parent is removed after super, so the header, footer or empty layout can be added by
         * RecyclerView even if another holder or container held it before.
         */
        public RemovableViewHolder(View itemView) {
            super(itemView);
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
        }
    }

    /**
     * Marker subclass; isSpecialHolder tells rows apart by this class, as it does with the footer
     * and empty holders below.
     */
    public class HeaderViewHolder extends RemovableViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterViewHolder extends RemovableViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends RemovableViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 布局计算中时延迟并重试分发数据变化
    public static class DelayedObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Events reach it unchanged, already shifted by dataObserver, either at once or from a
         * later retry.
         */
        public RecyclerView.AdapterDataObserver target;
        /**
         * Bound to the main looper, so every retry runs on the main thread.
         */
        public Handler handler;
        /**
         * Null until onAttachedToRecyclerView sets it; while null, isLayoutInProgress is false and
         * every event dispatches at once.
         */
        public RecyclerView recyclerView;

        public DelayedObserver(RecyclerView.AdapterDataObserver target) {
            this.target = target;
            this.handler = new Handler(Looper.getMainLooper());
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public final boolean isLayoutInProgress() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[204] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49635);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // RecyclerView throws IllegalStateException if notified while computing a layout or
            // scrolling, which isComputingLayout reports.
            return recyclerView != null && recyclerView.isComputingLayout();
        }

        /**
         * Each retry either runs the action if layout has finished or schedules the next try with
         * one fewer retry left.
         */
        private void retryDispatch(Runnable action, int delayMillis, int retryTimes) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[220] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{action, delayMillis, retryTimes}, this, 49765).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                action.run();
            } else {
                postWithRetry(action, delayMillis, retryTimes - 1);
            }
        }

        /**
         * Posts only while retryTimes is at least 1. Trace with retryTimes 2 during a long layout:
         * post, try at 500 ms, post with 1, try at 1000 ms, call with 0 posts nothing, so the
         * event is never delivered.
         */
        public final void postWithRetry(final Runnable action, final int delayMillis, final int retryTimes) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[205] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{action, delayMillis, retryTimes}, this, 49645).isSupported) {
                return;
            }
            if (retryTimes - 1 >= 0) {
                // retryTimes is passed on as is; retryDispatch does the decrement.
                handler.postDelayed(() -> retryDispatch(action, delayMillis, retryTimes), delayMillis);
            }
        }

        @Override
        public void onChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[206] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49654).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                target.onChanged();
            } else {
                // Up to two tries, 500 ms apart, starting 500 ms from now.
                postWithRetry(this::dispatchChanged, 500, 2);
            }
        }

        /**
         * Runs from a retry only after retryDispatch has seen layout finished, so it does not
         * check again; the other dispatch helpers below work the same way.
         */
        private void dispatchChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[219] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49758).isSupported) {
                return;
            }
            target.onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[207] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49660).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                target.onItemRangeChanged(positionStart, itemCount);
            } else {
                // The lambda captures the arguments as they were when the event arrived.
                postWithRetry(() -> dispatchItemRangeChanged(positionStart, itemCount), 500, 2);
            }
        }

        private void dispatchItemRangeChanged(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[218] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49750).isSupported) {
                return;
            }
            target.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[208] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount, payload}, this, 49671).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                target.onItemRangeChanged(positionStart, itemCount, payload);
            } else {
                // The payload is kept by the lambda and delivered with the deferred call.
                postWithRetry(() -> dispatchItemRangeChangedWithPayload(positionStart, itemCount, payload), 500, 2);
            }
        }

        private void dispatchItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[217] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount, payload}, this, 49739).isSupported) {
                return;
            }
            target.onItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[210] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49682).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                target.onItemRangeInserted(positionStart, itemCount);
            } else {
                // Same deferral as the change events, with the same 500 ms delay and two tries.
                postWithRetry(() -> dispatchItemRangeInserted(positionStart, itemCount), 500, 2);
            }
        }

        private void dispatchItemRangeInserted(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[216] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49735).isSupported) {
                return;
            }
            target.onItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[211] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49693).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                target.onItemRangeRemoved(positionStart, itemCount);
            } else {
                // A removal that finds no try without layout in progress is never passed on.
                postWithRetry(() -> dispatchItemRangeRemoved(positionStart, itemCount), 500, 2);
            }
        }

        private void dispatchItemRangeRemoved(int positionStart, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[215] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{positionStart, itemCount}, this, 49724).isSupported) {
                return;
            }
            target.onItemRangeRemoved(positionStart, itemCount);
        }

        /**
         * Moves from the inner adapter arrive as onChanged, since dataObserver turns them into a
         * full refresh, so this runs only for moves notified on the outer adapter itself.
         */
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[212] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49704).isSupported) {
                return;
            }
            if (!isLayoutInProgress()) {
                target.onItemRangeMoved(fromPosition, toPosition, itemCount);
            } else {
                postWithRetry(() -> dispatchItemRangeMoved(fromPosition, toPosition, itemCount), 500, 2);
            }
        }

        private void dispatchItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[214] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49715).isSupported) {
                return;
            }
            target.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }
    }

}
