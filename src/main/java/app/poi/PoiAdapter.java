/*
 * A list adapter that shows POI rows from an in-memory list. Each row has a name, a formatted
 * distance and a check mark, which is selected when the row's id equals the id given at
 * construction. getView reuses convertView, fills it from the item at that position, and stores
 * the item as the tag of the name view.
 */
package app.poi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import util.number.NumberFormatUtils;

import java.util.ArrayList;

import velrivel.PoiInfo;

public class PoiAdapter<T> extends BaseAdapter {
	public final LayoutInflater inflater;
	public ArrayList<T> items = new ArrayList<>();

	/**
	 * 已选中的poi Id 不一定存在
	 */
	public final String selectedId;

	public PoiAdapter(Context context, String selectedId) {
		// A null or empty selection becomes the empty string, so isSelectedPoi always compares
		// against a non-null value.
		this.selectedId = TextUtils.isEmpty(selectedId) ? "" : selectedId;
		inflater = LayoutInflater.from(context);
	}

	public void addItems(ArrayList<T> items) {
		byte[] switches11 = SwordSwitches.switches11;
		// When this switch bit is set and SwordProxy reports the call as supported, the method
		// returns without appending.
		if (switches11 != null && (switches11[174] >> 7 & 1) > 0
				&& SwordProxy.proxyOneArg(items, this, 25400).isSupported) {
			return;
		}
		
		// notifyDataSetChanged is not called here, so the caller must call it for the list to
		// redraw.
		this.items.addAll(items);
	}

	/**
	 * Items that are not PoiInfo give null, which the name view then shows as empty.
	 */
	public final String getPoiName(T item) {
		String name = null;
		if (item instanceof PoiInfo) {
			name = ((PoiInfo) item).strName;
		}
		return name;
	}

	public final boolean isSelectedPoi(String poiId) {
		byte[] switches11 = SwordSwitches.switches11;
		if (switches11 != null && (switches11[173] >> 5 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(poiId, this, 25390);
			if (result.isSupported) {
				return ((Boolean) result.result).booleanValue();
			}
		}
		
		return poiId.equals(selectedId);
	}

	public void setItems(ArrayList<T> items) {
		// The list is kept by reference, so later changes the caller makes to the same ArrayList
		// show up here, and addItems appends to it.
		this.items = items;
	}

	@Override
	public int getCount() {
		byte[] switches11 = SwordSwitches.switches11;
		// When this switch bit is set and SwordProxy reports the call as supported, its result
		// replaces the list size.
		if (switches11 != null && (switches11[170] >> 2 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 25363);
			if (result.isSupported) {
				return ((Integer) result.result).intValue();
			}
		}
		
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		byte[] switches11 = SwordSwitches.switches11;
		if (switches11 != null && (switches11[170] >> 7 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 25368);
			if (result.isSupported) {
				return result.result;
			}
		}
		
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever items are added or removed before
		// a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		byte[] switches11 = SwordSwitches.switches11;
		if (switches11 != null && (switches11[172] >> 4 & 1) > 0) {
			SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 25381);
			if (result.isSupported) {
				return (View) result.result;
			}
		}
		
		T item = items.get(position);
		// A row is inflated only when no reused view is offered. A reused row has every field
		// overwritten, including the check state, so no stale selection carries over.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.poi_list_adapter, parent, false);
		}

		if (convertView != null) {
			TextView poiName = (TextView) convertView.findViewById(R.id.text_poi_name);
			TextView distance = (TextView) convertView.findViewById(R.id.text_poi_distance);
			ImageView check = (ImageView) convertView.findViewById(R.id.img_poi_check);
			PoiInfo info = (PoiInfo) item;
			poiName.setText(getPoiName(item));
			distance.setText(NumberFormatUtils.INSTANCE.formatDistance(info.iDistance));
			check.setSelected(isSelectedPoi(info.strPoiId));
			// 保存item
			poiName.setTag(item);
		}

		return convertView;
	}
}
