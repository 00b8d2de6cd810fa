/*
 * Holds a RecyclerView adapter's backing list and gives subclasses list edits, lookups and a
 * layout inflater. This class only changes items and never calls a notify method, so callers
 * refresh the view after edits. Every method except the constructors, setItems and getItems first
 * tests its own bit in SwordSwitches.switches23 and, if SwordProxy reports isSupported, returns or
 * uses its result instead. The list operations handle a null items list by doing nothing or by
 * returning 0, null or -1.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

// 对应开关打开时，SwordProxy可接管各方法的实现
public abstract class ItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Public, and may be null through the list constructor or setItems; every list method checks
     * for null before use.
     */
    public List<T> items;

    public ItemAdapter() {
        items = new ArrayList<>();
    }

    public ItemAdapter(List<T> items) {
        // Keeps the caller's list by reference, so edits made through this adapter also appear in
        // that list.
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[244] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54755);
            if (result.isSupported)
                return (Integer) result.result;
        }
        return items != null ? items.size() : 0;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[254] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 54838);
            if (result.isSupported)
                return (T) result.result;
        }
        // A non-null list with a position outside 0..size-1 throws IndexOutOfBoundsException from
        // List.get; only a null list yields null.
        if (items != null)
            return items.get(position);
        else
            return null;
    }

    public int indexItem(T t) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[255] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(t, this, 54847);
            if (result.isSupported)
                return (Integer) result.result;
        }
        int index = -1;
        // Stays -1 for a null item, a null list or no equal element; indexOf compares with equals
        // and returns the first match.
        if (t != null && items != null) {
            index = items.indexOf(t);
        }
        return index;
    }

    public void clearItems() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[256] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54855).isSupported)
            return;
        if (items != null)
            items.clear();
    }

    public void addItem(T item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[248] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(item, this, 54789).isSupported)
            return;
        if (items != null)
            items.add(item);
    }

    public void addItem(int index, T item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[249] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{index, item}, this, 54795).isSupported)
            return;
        // index must lie within 0..size, otherwise List.add throws.
        if (items != null)
            items.add(index, item);
    }

    public void removeItem(T item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[252] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(item, this, 54819).isSupported)
            return;
        if (items != null)
            items.remove(item);
    }

    public void removeItem(int index) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[253] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(index, this, 54828).isSupported)
            return;
        // Calls List.remove(int), so this removes by position, while removeItem(T) removes the
        // first element equal to the item.
        if (items != null)
            items.remove(index);
    }

    public void addItems(List<T> items) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[250] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 54808).isSupported)
            return;
        if (this.items != null)
            this.items.addAll(items);
    }

    public void insertUniqueItem(T item) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[247] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(item, this, 54778).isSupported)
            return;
        // contains uses equals, so each insert scans the whole list; an equal element already
        // present leaves the list unchanged.
        if (items != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public void setUniqueItemsByReverse(List<T> items) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[245] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(items, this, 54768).isSupported)
            return;
        // The old contents are dropped first; items are then added in the given order, keeping
        // only the first of equal elements, so [a, b, a, c] becomes [a, b, c].
        if (this.items != null)
            this.items.clear();
        if (items != null && !items.isEmpty()) {
            for (T item : items) {
                insertUniqueItem(item);
            }
        }
    }

    public View inflateLayout(@LayoutRes int layoutResID, ViewGroup parent) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && ((switches23[257] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{layoutResID, parent}, this, 54860);
            if (result.isSupported)
                return (View) result.result;
        }
        // attachToRoot is false because RecyclerView attaches item views itself; parent still
        // supplies the layout parameters.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResID, parent, false);
    }
}
