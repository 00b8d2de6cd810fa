/*
 * A refresh layout that forwards nested pre-scroll from a child onward only while that child sits
 * at vertical offset 0. Otherwise it passes nothing on and does not call super.
 */
package com.tencent.ralroza.record.module.choruschoose.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout

/**
 * Passes nested pre-scroll on only while the target list is scrolled to its top.
 */
class BottomSheetSmartRefreshLayout(context: Context, attrs: AttributeSet?) : KSmartRefreshLayout(context, attrs) {
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        val switches9 = SwordSwitches.switches9
        // When the switch array exists, bit 1 of entry 172 is set and the proxy reports the call
        // as supported, the proxy handles the call and the body below is skipped.
        if (switches9 != null && (switches9[172].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(target, dx, dy, consumed),
                this,
                20578
            ).isSupported
        ) {
            return
        }
        // A target that is not a RecyclerView counts as offset 0, so it always forwards. A
        // RecyclerView scrolled down by even one pixel forwards nothing, and consumed is left as
        // the caller passed it.
        if ((target as? RecyclerView)?.computeVerticalScrollOffset() ?: 0 == 0) {
            mNestedChild.dispatchNestedPreScroll(dx, dy, consumed, null)
        }
    }
}
