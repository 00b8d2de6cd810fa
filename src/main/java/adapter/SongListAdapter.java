/*
 * Holds the album's works in a list and renders each one as an album_add_song_list_item_layout row
 * through an AddSongItemHolder. The holder is created once per inflated row and kept in the row's
 * tag. Each work is converted to OpusInfoCacheData before binding, and a tap routes to the work's
 * detail page through the fragment passed in. setData replaces the list without notifying, so the
 * caller must call notifyDataSetChanged afterwards.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.module.detail.util.DetailRouteUtils;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import album.ui.AddSongItemHolder;
import obmelin.WebappSoloAlbumLightUgcInfo;

/**
 * The album detail page's works: cover, name, level and plays (the add-song rows without their
 * check and drag handle); tapping one opens the work's detail page from the album page.
 */
public class SongListAdapter extends BaseAdapter {
    private final Activity activity;
    private final KtvBaseFragment fragment;
    private final ArrayList<WebappSoloAlbumLightUgcInfo> songs = new ArrayList<>();
    /** Whether the album is the viewer's own (the page sets it when the owner is known). */
    private boolean isOwner;

    public SongListAdapter(Activity activity, List<WebappSoloAlbumLightUgcInfo> songs, KtvBaseFragment fragment, boolean isOwner) {
        this.activity = activity;
        this.fragment = fragment;
        this.isOwner = isOwner;
        // The works are copied in, so later changes to the caller's list don't reach the adapter.
        setData(songs);
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setData(List<WebappSoloAlbumLightUgcInfo> list) {
        songs.clear();
        if (list != null) {
            songs.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public WebappSoloAlbumLightUgcInfo getItem(int position) {
        // Null for a position outside 0..size-1; getView passes that null on to fromSoloAlbumInfo
        // and to the click check.
        return position >= 0 && position < songs.size() ? songs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddSongItemHolder holder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.album_add_song_list_item_layout, parent, false);
            holder = new AddSongItemHolder();
            holder.init(view);
            // The edit controls are hidden only when a row is inflated; a recycled row from this
            // adapter has them hidden already.
            holder.checkBox.setVisibility(View.GONE);
            holder.dragHandle.setVisibility(View.GONE);
            holder.dragSeparator.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            view = convertView;
            // The holder kept in the tag at inflation saves a new lookup of the row's views.
            holder = (AddSongItemHolder) convertView.getTag();
        }
        final WebappSoloAlbumLightUgcInfo info = getItem(position);
        holder.bind(OpusInfoCacheData.Companion.fromSoloAlbumInfo(info));
        // A new listener is set on every bind, so the captured info is the row's current work and
        // not a recycled one; a null work or fragment makes the tap do nothing.
        view.setOnClickListener(v -> {
            if (info != null && fragment != null) {
                DetailRouteUtils.openDetailFromFragment(fragment, info.ugc_id);
            }
        });
        return view;
    }
}
