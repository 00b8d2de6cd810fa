/*
 * A RefreshableListView that turns on nested scrolling as it is built and, by default, drops the
 * vertical part of nested pre-scroll before the parent sees it. isForbiddenNest is the only state,
 * and setIsForbiddenNest decides whether dy is forwarded. Each override first checks a bit in
 * SwordSwitches.switches21; if SwordProxy reports the call as supported, the normal path is
 * skipped.
 */
package com.tencent.ralroza.lib_common_ui.widget.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class NestedRefreshableListView(
    context: Context,
    attrs: AttributeSet? = null
) : RefreshableListView(context, attrs) {
    /**
     * Starts as true, so vertical nested pre-scroll is blocked until setIsForbiddenNest(false) is
     * called.
     */
    private var isForbiddenNest = true

    init {
        setNestedScrollingEnabledIf50(true)
    }

    /**
     * 添加界面缓存机制
     */
    var viewCache = mutableMapOf<Int, View>()

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[27].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(dx, dy, consumed, offsetInWindow), this, 48222)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // For example, dx=3 and dy=20 reach the parent as (3, 0) while nesting is forbidden and as
        // (3, 20) otherwise; dx always passes through.
        return if (isForbiddenNest) {
            super.dispatchNestedPreScroll(dx, 0, consumed, offsetInWindow)
        } else {
            super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        }
    }

    fun setIsForbiddenNest(forbidden: Boolean) {
        isForbiddenNest = forbidden
    }

    fun setNestedScrollingEnabledIf50(enabled: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[26].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enabled, this, 48213).isSupported
        ) {
            return
        }
        super.setNestedScrollingEnabled(enabled)
    }
}
