/*
 * Adds 24dp, converted to pixels on each call, below every item in the template grid. The other
 * offsets are not set here.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import displayutil.DisplayUtil

internal class TemplateItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = DisplayUtil.dipToPx(24)
    }
}
