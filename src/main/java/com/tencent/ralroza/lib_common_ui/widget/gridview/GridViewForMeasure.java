/*
 * Measures the grid at the full height of all its rows when its layout height is WRAP_CONTENT,
 * instead of the height the parent's spec would allow. Any other layout height is measured as a
 * plain GridView.
 */
package com.tencent.ralroza.lib_common_ui.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class GridViewForMeasure extends GridView {
    public GridViewForMeasure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForMeasure(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches21 = SwordSwitches.switches21;
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // returns at once and no measuring below runs.
        if (switches21 != null && (switches21[167] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 49340).isSupported) {
            return;
        }
        // The value fits in the size bits of a MeasureSpec, whose top two bits hold the mode.
        // Paired with AT_MOST, it lets the grid grow to the total height of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        if(this.getLayoutParams().height== ViewGroup.LayoutParams.WRAP_CONTENT){
            // 处理 GridView 的高度为 WRAP_CONTENT
            heightMeasureSpec = expandSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
