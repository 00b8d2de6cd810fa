/*
 * Holds divider settings for a RecyclerView item decoration: a drawable from resources, a 16 dp
 * height converted to pixels, and a list of adapter positions that callers fill and clear.
 */
package app.feed2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedDividerDecoration extends RecyclerView.ItemDecoration {
	public Drawable divider;
	public int dividerHeight;
	public final int orientation = 1;

	public List<Integer> positions = new ArrayList<>(4);

	/**
	 * A null context returns early, leaving divider null and dividerHeight 0.
	 */
	public FeedDividerDecoration(Context context){
	    super();
		if (context == null) {
			return;
		}
		// 获取divider图标样式
		divider = context.getResources().getDrawable(R.drawable.feed_divider);
		dividerHeight = DisplayUtil.INSTANCE.dipToPx(16.0f);

	}

	public void addPosition(int position) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[127] >> 4 & 1) > 0
				&& SwordProxy.proxyOneArg(position, this, 27421).isSupported) {
			return;
		}
		// Duplicates are not checked, so a position added twice appears twice until clearPositions
		// runs.
		positions.add(position);
	}

	public void clearPositions() {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[128] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(null, this, 27427).isSupported) {
			return;
		}
		positions.clear();
	}
}
