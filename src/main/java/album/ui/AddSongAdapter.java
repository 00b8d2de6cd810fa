/*
 * Backs a list view of song works (OpusInfoCacheData) shown for adding to an album. The adapter
 * holds a mutable list, and getView inflates or reuses a row, then hands the item to an
 * AddSongViewHolder. That holder fills the row through the shared AddSongItemHolder logic and then
 * hides its checkbox. Each method that checks a bit in SwordSwitches.switches16 returns early with
 * SwordProxy's outcome when the bit is set and the proxy reports the call as supported. addItem
 * and removeItem refresh the view themselves, but clear and setItems do not, so callers must call
 * notifyDataSetChanged after those two.
 */
package album.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.util.ArrayList;

public class AddSongAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so that getCount and getItem still work when the constructor
     * receives null.
     */
    public ArrayList<OpusInfoCacheData> items = new ArrayList<>();
    public Context context;

    public AddSongAdapter(Context context, ArrayList<OpusInfoCacheData> items) {
        this.context = context;
        // A null argument keeps the empty default. A non-null list is stored by reference, so
        // later changes the caller makes to it show up in this adapter.
        if (items != null) {
            this.items = items;
        }
    }

    public void clear() {
        byte[] switches16 = SwordSwitches.switches16;
        // When the switch bit is set and the proxy supports the call, the list is left untouched.
        if (switches16 != null && ((switches16[167] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 37339).isSupported) {
            return;
        }
        // Empties the list without notifying the view, so the caller must trigger a refresh.
        items.clear();
    }

    public ArrayList<OpusInfoCacheData> getItems() {
        return items;
    }

    public void addItem(OpusInfoCacheData opusInfo, int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[163] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{opusInfo, Integer.valueOf(index)}, this, 37306).isSupported) {
            return;
        }
        // index may range from 0 to size inclusive, and ArrayList.add throws
        // IndexOutOfBoundsException outside that range. For example, with 3 items, index 3 appends
        // and index 0 prepends.
        items.add(index, opusInfo);
        notifyDataSetChanged();
    }

    public void removeItem(int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[162] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(index), this, 37298).isSupported) {
            return;
        }
        // remove(int) removes by position, not by object, and an out-of-range index throws.
        items.remove(index);
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<OpusInfoCacheData> items) {
        // Replaces the list by reference and does not notify the view.
        this.items = items;
    }

    @Override
    public int getCount() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[158] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 37268);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[160] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 37282);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes after an insert or removal
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[165] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 37324);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        // Goes through getItem so that a proxied getItem result is also used here.
        OpusInfoCacheData opusInfo = (OpusInfoCacheData) getItem(position);
        AddSongViewHolder addSongViewHolder;
        View view;
        // On a row's first use, the layout is inflated with no parent, the holder is set up once,
        // and the holder is stored as the view's tag so recycled rows can fetch it without further
        // lookups.
        if (convertView == null) {
            addSongViewHolder = new AddSongViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.album_add_song_list_item_layout, null);
            addSongViewHolder.init(view);
            view.setTag(addSongViewHolder);
        } else {
            // A recycled row already carries the holder that was created when the row was
            // inflated.
            addSongViewHolder = (AddSongViewHolder) convertView.getTag();
            view = convertView;
        }
        // Binding runs on both paths, so a recycled row always shows the current position's item.
        addSongViewHolder.bind(opusInfo);
        return view;
    }

    /**
     * Row holder for this list that reuses the base binding but never shows the selection
     * checkbox.
     */
    public class AddSongViewHolder extends AddSongItemHolder {
        @Override
        public void bind(OpusInfoCacheData opusInfo) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && ((switches16[157] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(opusInfo, this, 37261).isSupported) {
                return;
            }
            super.bind(opusInfo);
            // 8 is View.GONE. The check skips the call when the box is already hidden.
            if (this.checkBox.getVisibility() != 8) {
                this.checkBox.setVisibility(8);
            }
        }
    }
}
