/*
 * Presents a delegate adapter to a RecyclerView by forwarding counts, ids, view types, view-holder
 * creation, binding and lifecycle calls, while holding back change notifications that arrive
 * during layout. Notifications travel from the delegate to innerObserver, which re-sends them
 * through this adapter's own notify methods to each registered DelayedDataObserver, which passes
 * them to the observer it wraps. A DelayedDataObserver whose bound RecyclerView is computing
 * layout posts the notification to the main looper and tries again every 500 ms, giving up after
 * two delayed attempts. registerAdapterDataObserver creates the wrappers and keeps the newest in
 * delayedObserver, which attach binds to the RecyclerView and detach unbinds, clearing its pending
 * retries.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps an adapter and postpones observer notifications while the RecyclerView is computing its layout.
 * */
public class SafeWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every data and view-holder call below falls through to this adapter; its change
     * notifications come back through innerObserver.
     */
    public final RecyclerView.Adapter delegate;
    /**
     * Registered on the delegate in the constructor; it turns each delegate notification into the
     * matching notify call on this adapter, which is what reaches the DelayedDataObserver wrappers
     * registered here.
     */
    public RecyclerView.AdapterDataObserver innerObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            // If this switch bit is set and SwordProxy reports the call as supported, the proxy
            // handles it and the relay is skipped; every method in this file opens with the same
            // kind of guard.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[224] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49797).isSupported) {
                return;
            }
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[225] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49803).isSupported) {
                return;
            }
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[226] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count, payload}, this, 49812).isSupported) {
                return;
            }
            notifyItemRangeChanged(start, count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[226] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49816).isSupported) {
                return;
            }
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[228] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{from, to, count}, this, 49829).isSupported) {
                return;
            }
            // A move is relayed as a full data-set change, so observers of this adapter see
            // onChanged instead of onItemRangeMoved.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[227] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49823).isSupported) {
                return;
            }
            notifyItemRangeRemoved(start, count);
        }
    };

    /**
     * Stands between this adapter and one observer registered on it, passing each notification on
     * at once or, while the bound RecyclerView is computing layout, from a posted retry.
     */
    public static class DelayedDataObserver extends RecyclerView.AdapterDataObserver {
        public RecyclerView.AdapterDataObserver downstream;
        /**
         * Bound to the main looper, so posted retries run on the main thread whatever thread sent
         * the notification.
         */
        public Handler handler;
        /**
         * Null until setRecyclerView binds it and again after detach; while null every
         * notification is passed on at once.
         */
        public RecyclerView recyclerView;

        public DelayedDataObserver(RecyclerView.AdapterDataObserver observer) {
            downstream = observer;
            handler = new Handler(Looper.getMainLooper());
        }

        /**
         * The dispatch methods are what posted retries run; each sends one notification to
         * downstream with the arguments captured when it first arrived.
         */
        private void dispatchChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[244] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49953).isSupported) {
                return;
            }
            downstream.onChanged();
        }

        private void dispatchItemRangeChanged(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[242] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49944).isSupported) {
                return;
            }
            downstream.onItemRangeChanged(start, count);
        }

        private void dispatchItemRangeChangedWithPayload(int start, int count, Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[241] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count, payload}, this, 49935).isSupported) {
                return;
            }
            downstream.onItemRangeChanged(start, count, payload);
        }

        private void dispatchItemRangeInserted(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[240] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49926).isSupported) {
                return;
            }
            downstream.onItemRangeInserted(start, count);
        }

        private void dispatchItemRangeMoved(int from, int to, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[238] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{from, to, count}, this, 49905).isSupported) {
                return;
            }
            downstream.onItemRangeMoved(from, to, count);
        }

        private void dispatchItemRangeRemoved(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[239] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49918).isSupported) {
                return;
            }
            downstream.onItemRangeRemoved(start, count);
        }

        public final boolean isLayoutComputing() {
            byte[] switches21 = SwordSwitches.switches21;
            // When the guard applies, the proxy's Boolean replaces the layout check.
            if (switches21 != null && (switches21[225] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49808);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            // RecyclerView throws IllegalStateException when notified while computing a layout, so
            // this is the condition that sends a notification to the retry path.
            return (recyclerView != null && recyclerView.isComputingLayout());
        }

        // Runs the notification now, or retries later while the layout is still being computed
        private void runOrRetry(Runnable runnable, int delayMillis, int maxCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[245] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{runnable, delayMillis, maxCount}, this, 49963).isSupported) {
                return;
            }
            // Each further retry is posted with one attempt fewer, so the chain ends once
            // postRetry refuses to post.
            if (!isLayoutComputing()) {
                runnable.run();
            } else {
                postRetry(runnable, delayMillis, maxCount - 1);
            }
        }

        public final void postRetry(Runnable runnable, int delayMillis, int maxCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[227] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{runnable, delayMillis, maxCount}, this, 49817).isSupported) {
                return;
            }
            // Posts only while an attempt remains. With the 2 used by the callbacks below, the
            // first post runs runOrRetry with 2; if layout is still computing, postRetry gets 1
            // and posts again; if it still is, postRetry gets 0 and posts nothing, so the
            // notification is not delivered after about 1000 ms.
            if (maxCount - 1 >= 0) {
                handler.postDelayed(() -> runOrRetry(runnable, delayMillis, maxCount), delayMillis);
            }
        }

        @Override
        public void onChanged() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[228] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49827).isSupported) {
                return;
            }
            // When layout is not computing, or no RecyclerView is bound, downstream is told
            // immediately on the calling thread.
            if (!isLayoutComputing()) {
                downstream.onChanged();
            } else {
                // A notification arriving after layout ends but before this retry fires is passed
                // on at once, so downstream can receive the two out of their sending order.
                postRetry(() -> dispatchChanged(), 500, 2);
            }
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[229] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49837).isSupported) {
                return;
            }
            if (!isLayoutComputing()) {
                downstream.onItemRangeChanged(start, count);
            } else {
                postRetry(() -> dispatchItemRangeChanged(start, count), 500, 2);
            }
        }

        @Override
        public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[232] >> 1 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count, payload}, this, 49858).isSupported) {
                return;
            }
            if (!isLayoutComputing()) {
                downstream.onItemRangeChanged(start, count, payload);
            } else {
                postRetry(() -> dispatchItemRangeChangedWithPayload(start, count, payload), 500, 2);
            }
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[233] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49869).isSupported) {
                return;
            }
            if (!isLayoutComputing()) {
                downstream.onItemRangeInserted(start, count);
            } else {
                postRetry(() -> dispatchItemRangeInserted(start, count), 500, 2);
            }
        }

        @Override
        public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[236] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fromPosition, toPosition, itemCount}, this, 49891).isSupported) {
                return;
            }
            if (!isLayoutComputing()) {
                downstream.onItemRangeMoved(fromPosition, toPosition, itemCount);
            } else {
                postRetry(() -> dispatchItemRangeMoved(fromPosition, toPosition, itemCount), 500, 2);
            }
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[234] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{start, count}, this, 49878).isSupported) {
                return;
            }
            if (!isLayoutComputing()) {
                downstream.onItemRangeRemoved(start, count);
            } else {
                postRetry(() -> dispatchItemRangeRemoved(start, count), 500, 2);
            }
        }

        /**
         * Called from onAttachedToRecyclerView with the RecyclerView and from
         * onDetachedFromRecyclerView with null.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Newest wrapper created by registerAdapterDataObserver; only this one is bound to and unbound
     * from the RecyclerView.
     */
    public DelayedDataObserver delayedObserver;

    /**
     * Maps each observer given to registerAdapterDataObserver to its wrapper, so
     * unregisterAdapterDataObserver can remove the wrapper that was actually registered on super.
     */
    private final Map<RecyclerView.AdapterDataObserver, DelayedDataObserver> wrappers = new HashMap<>();

    public SafeWrapperAdapter(RecyclerView.Adapter adapter) {
        delegate = adapter;
        // 先在delegate上注册;
        delegate.registerAdapterDataObserver(innerObserver);
    }

    @Override
    public int getItemCount() {
        // When the guard applies, the proxy's Integer is returned in place of the delegate's
        // count; the other value-returning methods here follow the same pattern with their own
        // types.
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[241] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49933);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return delegate.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[243] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 49951);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            }
        }
        return delegate.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[242] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 49943);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        return delegate.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[227] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49818).isSupported) {
            return;
        }
        // With no observer registered yet there is no wrapper to bind, and a wrapper registered
        // later is not bound by this method.
        if (delayedObserver != null) {
            delayedObserver.setRecyclerView(recyclerView);
        }
        // The wrapper is bound before the delegate hears of the attach, so notifications the
        // delegate sends from its own attach handling already pass through the layout check.
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[238] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 49909).isSupported) {
            return;
        }
        delegate.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[240] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position, payloads}, this, 49922).isSupported) {
            return;
        }
        delegate.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[235] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 49888);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
        }
        RecyclerView.ViewHolder viewHolder = delegate.onCreateViewHolder(parent, viewType);
        // Android's ViewGroup throws IllegalStateException when adding a view that already has a
        // parent, so the item view is taken out of any parent before RecyclerView adds it.
        if (viewHolder != null && viewHolder.itemView != null) {
            if (viewHolder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup)viewHolder.itemView.getParent()).removeView(viewHolder.itemView);
            }
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[234] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49879).isSupported) {
            return;
        }
        super.onDetachedFromRecyclerView(recyclerView);
        delegate.onDetachedFromRecyclerView(recyclerView);
        // Unbinding lets later notifications pass straight through, and
        // removeCallbacksAndMessages(null) drops every pending retry of that wrapper so none of
        // them runs after detach.
        if (delayedObserver != null) {
            delayedObserver.setRecyclerView(null);
            delayedObserver.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[246] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(holder, this, 49972);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[229] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49833).isSupported) {
            return;
        }
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[230] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49844).isSupported) {
            return;
        }
        // An exception from the delegate here is logged with its message and swallowed, so the
        // detach continues.
        try {
            delegate.onViewDetachedFromWindow(holder);
        } catch (Exception e) {
            LogUtil.e("SafeAdapter", "onViewDetachedFromWindow ->" + e.getMessage());
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[245] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49964).isSupported) {
            return;
        }
        delegate.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[232] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 49857).isSupported) {
            return;
        }
        // Each registration gets its own wrapper, which is matched on unregister. Only the most
        // recent wrapper is bound to the RecyclerView.
        delayedObserver = new DelayedDataObserver(observer);
        // Registering the same observer again replaces its map entry with the new wrapper; the
        // super registration is what lets this adapter's notify calls reach the wrapper.
        wrappers.put(observer, delayedObserver);
        super.registerAdapterDataObserver(delayedObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[233] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 49868).isSupported) {
            return;
        }
        // Clearing the handler drops the wrapper's pending retries, so no delayed notification
        // reaches the observer after it is unregistered.
        DelayedDataObserver wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            wrapper.handler.removeCallbacksAndMessages(null);
            super.unregisterAdapterDataObserver(wrapper);
        } else {
            // Reached when the given observer has no wrapper registered through this method. The
            // given observer is then removed as it is.
            super.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Returns the adapter given to the constructor, the one every forwarded call reaches.
     */
    public RecyclerView.Adapter getDelegate() {
        return delegate;
    }
}
