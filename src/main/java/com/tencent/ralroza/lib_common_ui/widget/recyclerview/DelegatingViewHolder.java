/*
 * Adapts an AbstractItemDelegate into a RecyclerView holder: the delegate's view becomes the
 * holder's root, and each holder method forwards one RecyclerView event to the delegate. The
 * delegate is the single piece of state, and it is fixed at construction.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DelegatingViewHolder<UD, VE extends AbstractItemDelegate<UD>> extends ItemViewHolder {
    public VE delegate;

    public DelegatingViewHolder(@NonNull VE delegate) {
        // getItemView is called here, before the delegate is stored, so the delegate must already
        // have built its view by the end of its own constructor.
        super(delegate.getItemView());
        this.delegate = delegate;
    }

    public void bindItem(UD item, int position) {
        // When bit 4 of switches21[208] is set and SwordProxy reports the call as supported, the
        // delegate is not called at all; the other four methods use the same guard with their own
        // bits.
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[208] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{item, position}, this, 49669).isSupported) {
            return;
        }
        delegate.bindData(item, position);
    }

    public void attachToWindow() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[215] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49725).isSupported) {
            return;
        }
        delegate.onViewAttachedToWindow();
    }

    public void detachFromWindow() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[213] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49710).isSupported) {
            return;
        }
        delegate.onViewDetachedFromWindow();
    }

    public void recycleItem() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[211] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49694).isSupported) {
            return;
        }
        delegate.onViewRecycled();
    }

    public void updateItem(UD item, int position, Object payload) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[210] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{item, position, payload}, this, 49684).isSupported) {
            return;
        }
        // An update carries one payload object to the delegate; by default the delegate ignores
        // it.
        delegate.updateData(item, position, payload);
    }
}
