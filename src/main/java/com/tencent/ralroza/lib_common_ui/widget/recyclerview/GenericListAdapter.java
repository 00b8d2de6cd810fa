/*
 * Adapts a list of UD items to a RecyclerView by giving view creation to an ItemViewFactory and
 * each row's binding, partial update, attach, detach and recycle to a DelegatingViewHolder that
 * wraps the created delegate. The adapter keeps its own ArrayList copy of the data. setItems,
 * updateData and updateItemWithPayload change that copy and then notify RecyclerView, while
 * getItemCount and the bind methods read it. Every created item view sends clicks and long clicks
 * back to this adapter, which reports the position stored in the view's tag to an
 * OnItemClickListener. Most methods first check a bit in SwordSwitches.switches21, and when
 * SwordProxy reports the call as supported they return early or return the proxy's result instead
 * of running their own body.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

public class GenericListAdapter<UD, VE extends AbstractItemDelegate<UD>> extends RecyclerView.Adapter<DelegatingViewHolder<UD, VE>>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Builds the delegate for one view type; onCreateViewHolder calls it once for each new holder
     * and wires clicks on the returned delegate's item view.
     */
    public interface ItemViewFactory<UD, VE extends AbstractItemDelegate<UD>> {
        VE create(Context context, ViewGroup parent, int viewType);
    }

    /**
     * Adapter-owned data whose size sets the valid position range for getItemCount, both bind
     * methods and getItem.
     */
    public List<UD> items;
    public OnItemClickListener clickListener;
    public Context context;

    /**
     * Declared with the raw type, so onCreateViewHolder casts each created delegate to VE.
     */
    public ItemViewFactory viewFactory;


    public GenericListAdapter(@NonNull Context context, List<UD> items, @NonNull ItemViewFactory viewFactory) {
        super();
        this.context = context;
        // The caller's list is copied into a fresh ArrayList, so later edits to the passed list
        // are not seen, and a null list leaves the adapter empty.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
        this.viewFactory = viewFactory;
    }

    @Override
    public void onBindViewHolder(@NonNull DelegatingViewHolder<UD, VE> holder, int position) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[203] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 49631).isSupported) {
            return;
        }
        // Positions outside the list are ignored rather than throwing; for example, a late bind
        // for position 5 after the list shrank to 3 items does nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        UD item = items.get(position);
        // Stores the position on the row view so onClick and onLongClick can report it; each full
        // bind refreshes it.
        holder.itemView.setTag(position);
        holder.bindItem(item, position);
    }

    @Override
    public void onBindViewHolder(@NonNull DelegatingViewHolder<UD, VE> holder, int position, @NonNull List<Object> payloads) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[205] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position), payloads}, this, 49642).isSupported) {
            return;
        }
        // An empty payload list means a full rebind, which the base Adapter forwards to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (position >= 0 && position < items.size()){
            // Only the first payload is passed on. For example, notifyItemChanged(2, "like")
            // arrives as payloads ["like"] and calls updateItem(items.get(2), 2, "like"); any
            // further merged payloads are ignored.
            holder.updateItem(items.get(position), position, payloads.get(0));
        }
    }

    @NonNull
    @Override
    public DelegatingViewHolder<UD, VE> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[202] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 49624);
            if (proxyResult.isSupported) {
                return (DelegatingViewHolder) proxyResult.result;
            }
        }
        VE delegate = (VE) (viewFactory.create(context, parent, viewType));
        // The adapter is the single click and long-click listener for every row, so per-row
        // handling goes through clickListener.
        delegate.getItemView().setOnClickListener(this);
        delegate.getItemView().setOnLongClickListener(this);
        return new DelegatingViewHolder<>(delegate);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DelegatingViewHolder<UD, VE> holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[209] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49679).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);
        // Base behavior runs first and the holder's own hook second; the detach and recycle
        // callbacks below use the same order.
        holder.attachToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DelegatingViewHolder<UD, VE> holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[208] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49666).isSupported) {
            return;
        }
        super.onViewDetachedFromWindow(holder);
        holder.detachFromWindow();
    }

    @Override
    public void onViewRecycled(@NonNull DelegatingViewHolder<UD, VE> holder) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[206] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 49656).isSupported) {
            return;
        }
        super.onViewRecycled(holder);
        holder.recycleItem();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    // 替换或添加
    public void setItems(List<UD> items, boolean moreData) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[213] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{items, Boolean.valueOf(moreData)}, this, 49711).isSupported) {
            return;
        }
        // With moreData true the new items are appended; otherwise the list is replaced. With
        // current [a, b] and input [c], true gives [a, b, c] and false gives [c]. A null input
        // appends nothing, or just clears the list.
        if (moreData) {
            if (items != null) {
                this.items.addAll(items);
            }
        } else {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }
        // Both branches notify the whole data set, so even an append causes a full rebind rather
        // than a range insert.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy; changes made through it reach RecyclerView only
     * after a notify call.
     */
    public List<UD> getDatas() {
        return items;
    }


    @Override
    public int getItemCount() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[206] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49650);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[212] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49701).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View v) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[219] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 49760).isSupported) {
            return;
        }
        // A view with no tag is skipped; otherwise the tag is unboxed to the int position set in
        // onBindViewHolder.
        if (clickListener != null && v.getTag() != null) {
            clickListener.onItemClick(v, (int)v.getTag());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[211] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 49689).isSupported) {
            return;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onLongClick(View v) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[220] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 49767);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (clickListener != null && v.getTag() != null) {
            clickListener.onItemLongClick(v, (int)v.getTag());
        }
        // Returns false, so the long press is not reported as consumed even after the listener has
        // been told.
        return false;
    }

    public void updateData(List<UD> items) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[215] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 49721).isSupported) {
            return;
        }
        // Same as a full replacement through setItems with moreData false.
        setItems(items, false);
    }

    public UD getItem(int index) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[216] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(index), this, 49733);
            if (proxyResult.isSupported) {
                return (UD) proxyResult.result;
            }
        }
        // Out-of-range indexes such as -1 or size give null instead of throwing.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    public void updateItemWithPayload(UD item, String payload) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[217] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{item, payload}, this, 49743).isSupported) {
            return;
        }
        // Matching uses equals and only the first equal element's index is used; a null item or
        // one not in the list causes no change and no notify.
        if (item != null && items.contains(item)) {
            int index = items.indexOf(item);
            items.set(index, item);
            // Passing the payload lets the three-argument onBindViewHolder send this row to
            // holder.updateItem rather than doing a full bind.
            notifyItemChanged(index, payload);
        }
    }
}
