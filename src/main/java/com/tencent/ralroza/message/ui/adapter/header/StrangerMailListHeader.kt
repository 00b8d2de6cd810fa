/*
 * Carries a stranger header's click listener and parent view group and passes 2 and that parent to
 * HeaderItem. Outside the proxy path, equals, hashCode and toString use just those two properties.
 * BlockClickSpan in StrangerHeaderBinder2 reads onClickListener from it when the block link is
 * tapped.
 */
package com.tencent.ralroza.message.ui.adapter.header

import android.view.View
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class StrangerMailListHeader(
    var onClickListener: View.OnClickListener?,
    var strangerHeaderParent: ViewGroup,
) :
    HeaderItem(2, strangerHeaderParent) {
    override fun equals(other: Any?): Boolean {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[1].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 26412)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        if (this === other) return true
        if (other !is StrangerMailListHeader) return false

        // Both fields are compared with equals, so unless those types override it, headers match
        // only when they share the same listener and parent objects.
        if (onClickListener != other.onClickListener) return false
        if (strangerHeaderParent != other.strangerHeaderParent) return false

        return true
    }

    override fun hashCode(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[0].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26408)
            if (result.isSupported) {
                return (result.result as Int)
            }
        }
        // A null listener hashes to 0, so the result is then 31 * 0 +
        // strangerHeaderParent.hashCode(), which is just the parent's hash.
        var result = onClickListener.hashCode()
        result = 31 * result + strangerHeaderParent.hashCode()
        return result
    }

    override fun toString(): String {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[0].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26403)
            if (result.isSupported) {
                return (result.result as String)
            }
        }
        return "StrangerMailListHeaderVH(" +
            "onClickListener=$onClickListener, " +
            "strangerHeaderParent=$strangerHeaderParent" +
            ")"
    }
}
