package com.tencent.ralroza.lib_common_ui.widget.listview

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView that measures to the full height of its items, so that it can sit inside a scrolling
 * parent and report its whole height.
 */
class ListViewForScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
