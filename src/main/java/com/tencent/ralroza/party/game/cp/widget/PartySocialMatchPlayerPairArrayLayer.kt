/*
 * A LinearLayout that gives every child after the first a start margin of itemSpacing at the
 * moment it is added; setupMatchMyself sets that spacing to 10dp or 5dp, so a new value applies
 * only to children added after the call.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil

class PartySocialMatchPlayerPairArrayLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    // Start margin applied to every child after the first one
    var itemSpacing = DisplayUtil.dipToPx(10f)

    override fun addView(child: View?) {
        val switches3 = SwordSwitches.switches3
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns without adding the child.
        if (switches3 != null && (switches3[13].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(child, this, 4911).isSupported) return

        super.addView(child)
        // childCount already includes the new child here, so the first child (count 1) keeps a
        // zero margin and the second (count 2) gets the spacing.
        if (childCount >= 2) {
            val params = (child?.layoutParams as LayoutParams?)
            params?.leftMargin = itemSpacing
            params?.marginStart = itemSpacing
        }
    }

    fun setupMatchMyself(isSelf: Boolean) {
        val switches3 = SwordSwitches.switches3
        // Same switch guard: a supported proxy call returns before the spacing is changed.
        if (switches3 != null && (switches3[12].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(isSelf, this, 4904).isSupported) return

        this.itemSpacing = DisplayUtil.dipToPx(if (isSelf) {
            10f
        } else {
            5f
        })
    }
}
