/*
 * Holds one flat list of rooms in the order the pages arrive. setData empties it and then runs
 * appendData, so both paths add followed rooms before recommended ones and refresh the list. The
 * marked index therefore counts across every page added so far, not within one page. Rows are
 * TextViews, reused when the list view hands one back.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import altetix.LiveDetail;

/**
 * The audience's list of live rooms (the room list reply): followed rooms first, then the
 * recommended ones, each row the room's name; the room being watched is marked by its absolute
 * index. setData replaces the rooms after a reset, appendData adds a further page.
 */
public class SearchPartyAdapter extends BaseAdapter {

    private final Context context;
    private final List<LiveDetail> rooms = new ArrayList<>();
    /**
     * -1 matches no position, so nothing is marked before the first data arrives.
     */
    private int selectedIndex = -1;

    public SearchPartyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<LiveDetail> concernList, List<LiveDetail> recommendList, int selectedIndex) {
        rooms.clear();
        appendData(concernList, recommendList, selectedIndex);
    }

    public void appendData(List<LiveDetail> concernList, List<LiveDetail> recommendList, int selectedIndex) {
        if (concernList != null) {
            rooms.addAll(concernList);
        }
        if (recommendList != null) {
            rooms.addAll(recommendList);
        }
        // Replaced on every call, even by a page that lacks the room. Example: 10 rooms shown, 5
        // appended with index 3, and row 3 stays marked; an index at or past getCount() marks
        // none.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public LiveDetail getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Text, padding, selection and colour are all set on each bind, so a reused row keeps
        // nothing of its former room.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        LiveDetail room = getItem(position);
        String name = room.strName;
        // An empty or null room name falls back to the owner's nick; with neither, the row shows
        // no text.
        if ((name == null || name.isEmpty()) && room.user_info != null) {
            name = room.user_info.nick;
        }
        row.setText(name);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        boolean selected = position == selectedIndex;
        row.setSelected(selected);
        row.setTextColor(selected ? Color.rgb(0xE0, 0x30, 0x60) : Color.WHITE);
        return row;
    }
}
