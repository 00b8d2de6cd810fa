/*
 * Shows the user's works as checkable rows for building an album. Each row is inflated once and
 * then reused through a holder kept in the view's tag. Every bind sets the checkbox from the
 * listener and points both the row and its checkbox at toggle. The adapter holds only the list of
 * works; the choice itself lives in the SelectionListener, which toggle asks before each change
 * and tells after it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import album.ui.AddSongItemHolder;

/**
 * The add-song page's list of the user's works: each row's checkbox tells whether the work is
 * chosen for the album; the listener keeps the choice and says whether more can be added.
 */
public class AlbumSongAdapter extends BaseAdapter {

    /**
     * isChosen decides every checkbox's state; canAddMore is asked only before an unchosen row is
     * ticked.
     */
    public interface SelectionListener {
        boolean isChosen(OpusInfoCacheData data);

        boolean canAddMore();

        void onItemClick(OpusInfoCacheData data, boolean isChosen);
    }

    private final Context context;
    /**
     * A private copy, so later changes to the caller's list don't reach the adapter.
     */
    private final ArrayList<OpusInfoCacheData> data = new ArrayList<>();
    private final SelectionListener listener;

    public AlbumSongAdapter(Context context, List<OpusInfoCacheData> data, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** Appends a page of works (the page loads them in order). */
    public void setData(List<OpusInfoCacheData> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public OpusInfoCacheData getItem(int position) {
        // A position out of range gives null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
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
            view = LayoutInflater.from(context).inflate(R.layout.album_add_song_list_item_layout, parent, false);
            holder = new AddSongItemHolder();
            holder.init(view);
            // Hidden once at inflate, so recycled rows keep these views hidden.
            holder.dragHandle.setVisibility(View.GONE);
            holder.dragSeparator.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (AddSongItemHolder) convertView.getTag();
        }
        final OpusInfoCacheData item = getItem(position);
        holder.bind(item);
        final boolean chosen = listener != null && listener.isChosen(item);
        holder.checkBox.setChecked(chosen);
        final AddSongItemHolder rowHolder = holder;
        // Both listeners are set again on every bind because a reused row must act on the work it
        // now shows, not the one it was first made for.
        view.setOnClickListener(v -> toggle(rowHolder, item));
        holder.checkBox.setOnClickListener(v -> toggle(rowHolder, item));
        return view;
    }

    /** A row that isn't chosen can be ticked only while the album has room for it. */
    private void toggle(AddSongItemHolder holder, OpusInfoCacheData item) {
        if (listener == null) {
            return;
        }
        boolean chosen = listener.isChosen(item);
        // A tap on the checkbox has already flipped it by the time its click listener runs. So a
        // refused tick sets it back to unchecked, and an allowed one sets it from the listener's
        // state. For example, an unchosen row in a full album stays unchecked and shows the
        // max-songs toast.
        if (!chosen && !listener.canAddMore()) {
            holder.checkBox.setChecked(false);
            ToastUtils.showShortRes(R.string.album_already_has_max_song_num);
            return;
        }
        holder.checkBox.setChecked(!chosen);
        listener.onItemClick(item, !chosen);
    }
}
