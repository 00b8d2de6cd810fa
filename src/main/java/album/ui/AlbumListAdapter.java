/*
 * Feeds a list of albums to a list view, wrapping each AlbumCacheData in an AlbumListItem that
 * carries selected and enabled flags. setArgs should be called before setAlbums, because
 * buildItems reads the args' mode, opusId and albumList to set those flags; null args leaves the
 * defaults in place. setArgs must also come before the first getView, which reads args.mode
 * directly to choose each row's behaviour. getSelectedAlbums reads the flags back after the user
 * toggles rows, while removeAlbum and removeItemAt drop rows and refresh the view. Most methods
 * can be short-circuited by SwordProxy when their switch bit is set.
 */
package album.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import album.config.AlbumLimitConfig;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData;
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumListArgs;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import java.util.ArrayList;
import java.util.Iterator;

public class AlbumListAdapter extends BaseAdapter {
    public AlbumListArgs args;
    public Context context;
    public KtvBaseFragment fragment;
    /**
     * Passed to every row holder, which calls it when a row is long-pressed in mode 2.
     */
    public AlbumLongClickListener listener;
    public ArrayList<AlbumListItem> items = new ArrayList<>();

    public interface AlbumLongClickListener {
        void onAlbumLongClick(AlbumCacheData album);
    }

    public AlbumListAdapter(Context context, KtvBaseFragment fragment, AlbumLongClickListener albumLongClickListener) {
        this.context = context;
        this.fragment = fragment;
        this.listener = albumLongClickListener;
    }

    /**
     * Turns raw albums into list items whose flags depend on args, returning a new list without
     * touching items.
     */
    public ArrayList<AlbumListItem> buildItems(ArrayList<AlbumCacheData> albums) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[159] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(albums, this, 37280);
            if (proxyOneArg.isSupported) {
                return (ArrayList) proxyOneArg.result;
            }
        }
        ArrayList<AlbumListItem> arrayList = new ArrayList<>();
        for (AlbumCacheData albumCacheData : albums) {
            AlbumListItem albumListItem = new AlbumListItem(albumCacheData);
            // Mode 1 with an opusId means one work is being added. An album that already lists
            // that work becomes disabled and selected, and an album at the song limit becomes
            // disabled.
            if (this.args != null && !TextUtils.isEmpty(this.args.opusId) && this.args.mode == 1) {
                for (OpusInfoCacheData opusInfoCacheData : albumCacheData.opusList) {
                    if (opusInfoCacheData.opusId.equals(this.args.opusId)) {
                        albumListItem.enabled = false;
                        albumListItem.selected = true;
                    }
                    // The limit check sits inside the loop over works, so it only applies to
                    // albums whose opusList has at least one entry.
                    if (albumListItem.enabled && albumListItem.album.songNum >= AlbumLimitConfig.getMaxSongNum()) {
                        albumListItem.enabled = false;
                    }
                }
            } else {
                // In other modes, albums whose albumId appears in args.albumList start selected.
                // The scan stops at the first match.
                if (this.args != null && this.args.albumList != null && !this.args.albumList.isEmpty()) {
                    Iterator<AlbumCacheData> it = this.args.albumList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (albumListItem.album.albumId.equals(it.next().albumId)) {
                            albumListItem.selected = true;
                            break;
                        }
                    }
                }
                // The song limit overrides any preselection. For example, with a maximum of 50 and
                // songNum 50, the item ends up unselected and disabled.
                if (albumListItem.album.songNum >= AlbumLimitConfig.getMaxSongNum()) {
                    albumListItem.selected = false;
                    albumListItem.enabled = false;
                }
            }
            // In mode 1, disabled albums are left out of the result, so only albums the work can
            // still be added to are listed. Every other mode keeps all albums.
            if (this.args == null || this.args.mode != 1 || albumListItem.enabled) {
                arrayList.add(albumListItem);
            }
        }
        // Clears the caller's albumList after use, so a later rebuild no longer preselects those
        // albums.
        if (this.args != null && this.args.albumList != null) {
            this.args.albumList.clear();
        }
        return arrayList;
    }

    public ArrayList<AlbumCacheData> getSelectedAlbums() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[170] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 37363);
            if (proxyOneArg.isSupported) {
                return (ArrayList) proxyOneArg.result;
            }
        }
        ArrayList<AlbumCacheData> arrayList = new ArrayList<>();
        Iterator<AlbumListItem> it = this.items.iterator();
        while (it.hasNext()) {
            AlbumListItem next = it.next();
            // Only items that are both selected and enabled count, so a disabled album is never
            // returned even if it is marked selected.
            if (next.selected && next.enabled) {
                arrayList.add(next.album);
            }
        }
        return arrayList;
    }

    @Override
    public AlbumListItem getItem(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[168] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 37345);
            if (proxyOneArg.isSupported) {
                return (AlbumListItem) proxyOneArg.result;
            }
        }
        return this.items.get(position);
    }

    public boolean isLastPosition(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[166] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 37331);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // True only for the final row. For example, with 5 items, position 4 returns true. With no
        // items, getCount() - 1 is -1 and matches no valid position.
        if (position != getCount() - 1) {
            return false;
        }
        return true;
    }

    public final void removeItemAt(int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[172] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(index), this, 37383).isSupported) {
            return;
        }
        // An out-of-range index is logged instead of thrown, and the list and view are left
        // unchanged.
        if (index >= 0 && index < this.items.size()) {
            this.items.remove(index);
            notifyDataSetChanged();
            return;
        }
        LogUtil.e("AlbumListAdapter", "remove index out of bound, index: " + index + ", data.size(): " + this.items.size());
    }

    public void removeAlbum(AlbumCacheData removed) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[171] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(removed, this, 37372).isSupported) {
            return;
        }
        // Matches by albumId rather than by reference and removes only the first match.
        // removeItemAt then refreshes the view.
        for (int i = 0; i < this.items.size(); i++) {
            if (removed.albumId.equals(this.items.get(i).album.albumId)) {
                removeItemAt(i);
                return;
            }
        }
        LogUtil.e("AlbumListAdapter", "remove target not in data list ");
    }

    public void setArgs(AlbumListArgs args) {
        this.args = args;
    }

    @Override
    public int getCount() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[167] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 37340);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift after a removal.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[168] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), convertView, parent}, this, 37352);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        AlbumListItem item = getItem(position);
        // Returns the recycled view as is or inflates a new one, and in both cases its tag holds
        // the row's holder.
        View create = AlbumListItemHolder.create(this.context, convertView, parent, this.fragment, this.listener);
        AlbumListItemHolder albumListItemHolder = (AlbumListItemHolder) create.getTag();
        // args.mode selects how the row reacts to taps, so args must be set before the list is
        // drawn.
        albumListItemHolder.bind(item, this.args.mode);
        // Only the last row gets a full-width separator.
        if (isLastPosition(position)) {
            albumListItemHolder.resetSeparatorMargin();
        }
        return create;
    }

    public void setAlbums(ArrayList<AlbumCacheData> albums) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[163] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(albums, this, 37312).isSupported) {
            return;
        }
        // Rebuilds all items from scratch without calling notifyDataSetChanged, so the caller must
        // refresh the view.
        this.items.clear();
        this.items.addAll(buildItems(albums));
    }
}
