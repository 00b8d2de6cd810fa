/*
 * Rows live in one list that setData and addData fill and that getCount, getItem and getView read.
 * getView inflates play_history_item only when no row is recycled, and it sets the title, subtitle
 * and cover on every call, so a reused row keeps nothing of its earlier item.
 */
package history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrinor.singpal.R;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;

import java.util.ArrayList;
import java.util.List;

import pellerex.ugcInfo;

/**
 * The rows of the play history (PlayHistoryFragment): a played work with its cover, song and
 * singer, or a live room (playType 1) with its title and state. setData replaces the rows, addData
 * appends a page; the fragment calls notifyDataSetChanged.
 */
public class PlayHistoryAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Fragment fragment;
    private final List<ugcInfo> items = new ArrayList<>();

    public PlayHistoryAdapter(LayoutInflater inflater, Fragment fragment) {
        this.inflater = inflater;
        this.fragment = fragment;
    }

    public void setData(List<ugcInfo> list) {
        items.clear();
        // A null list leaves the adapter empty, because the clear has already run.
        addData(list);
    }

    public void addData(List<ugcInfo> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ugcInfo getItem(int position) {
        // Out-of-range positions give null here, while getView reads the list without this check.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it changes when setData replaces the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.play_history_item, parent, false);
        ugcInfo item = items.get(position);
        CornerAsyncImageView cover = view.findViewById(R.id.play_history_cover);
        TextView title = view.findViewById(R.id.play_history_title);
        TextView subtitle = view.findViewById(R.id.play_history_subtitle);
        // Both conditions are needed for the live room texts; a playType 1 item without liveinfo
        // gets the song and singer texts.
        if (item.playType == 1 && item.liveinfo != null) {
            title.setText(item.liveinfo.liveTitle);
            subtitle.setText(item.liveinfo.statusDesc);
        } else {
            title.setText(item.songname);
            // Without user info the subtitle is set to empty text, so a recycled row does not keep
            // an earlier singer.
            subtitle.setText(item.userinfo != null ? item.userinfo.nickname : "");
        }
        // The cover always comes from songurl, live rooms included.
        cover.setAsyncImage(item.songurl);
        return view;
    }
}
