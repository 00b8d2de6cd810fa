package billboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import listutil.ListUtils;

/**
 * The rows of a chorus's participant billboard: rank, singer and hot score of each entry; the
 * "more" entry (type 5) shows the load-more text and expands the list when clicked.
 */
public class UnitResult extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<BillboardItem> items = new ArrayList<>();

    public UnitResult(Context context, List<BillboardItem> items) {
        this.inflater = LayoutInflater.from(context);
        updateData(items);
    }

    /** Replaces the rows with a copy of the given list and refreshes the list. */
    public void updateData(List<BillboardItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BillboardItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.billboard_unit_item, parent, false);
        TextView rank = view.findViewById(R.id.billboard_unit_rank);
        TextView name = view.findViewById(R.id.billboard_unit_name);
        TextView score = view.findViewById(R.id.billboard_unit_score);
        BillboardItem item = items.get(position);
        if (item.type == ListUtils.TYPE_MORE) {
            rank.setText("");
            name.setText(R.string.load_more);
            score.setText("");
        } else {
            rank.setText(item.rank > 0 ? String.valueOf(item.rank) : "");
            name.setText(item.nickname != null ? item.nickname : item.userName);
            score.setText(String.valueOf(item.hotScore));
        }
        return view;
    }
}
